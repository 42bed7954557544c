#!/usr/bin/env python3
"""Copy the resources of every AAR into plain res folders that Debian's aapt (aapt1) compiles against
framework-res.apk (API 29), so that the app's aapt run writes each library's R class (--extra-packages).

usage: lib-res.py AAR_DIR OUT_DIR FRAMEWORK_RES_APK

Writes OUT_DIR/<aar name>/ (a res folder) for each AAR that has resources, OUT_DIR/dirs.txt (those folders,
one a line, in the order to pass them as -S after the app's own res) and OUT_DIR/packages.txt (the AARs'
manifest packages joined by ':', for --extra-packages).

Sanitizing rules (aapt2 wrote the AARs; aapt1 and an API 29 framework compile them):
  1. folders qualified for API > 29 (-v30, -v31...) are left out: the less qualified copies stay;
  2. an XML attribute or style item naming a framework attr API 29 lacks (android:lStar...) is dropped; so is
     a values entry, style item or XML attribute referencing a framework resource API 29 does not publish;
     a styleable entry naming such an attr becomes an attr of the library named android_<name>, so that the
     R.styleable field the library reads (ColorStateListItem_android_lStar) exists: no XML sets it;
  3. aapt2-only forms are rewritten: <macro> entries are expanded where referenced (@macro/name) and dropped;
     <id name=x/> becomes <item type="id" name=x/>; a <dimen> holding a fraction (30%) gets format="fraction";
     @id/x in layouts and other XML files becomes @+id/x (aapt2 AARs don't list ids created in layouts);
     <overlayable> and staging-public-group entries are dropped;
  4. aapt1 rejects redefined attrs: the first definition of an attr name (in dirs.txt order) stays and takes
     the formats and enum/flag values of later ones, which become plain references; a styleable entry
     naming a framework attr loses its format; a repeated styleable entry is dropped;
  5. order: with several -S, aapt1 keeps the first copy of a resource both define; androidx libraries come
     first (media3-ui before exoplayer-ui, which reuses its names), then the others, each alphabetically.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

MAX_API = 29
DROP_VALUE_TAGS = {"macro", "overlayable", "staging-public-group", "staging-public-group-final"}
ALL_FORMATS = "reference|string|integer|float|boolean|color|dimension|fraction"
REF = re.compile(r"[@?]\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)")
MACRO = re.compile(r"@macro/([A-Za-z0-9_.]+)")


def framework_names(apk):
    """(type, name) of every public resource of the framework package."""
    out = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\S+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    return names


def elements(node):
    return [c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE]


def text_of(node):
    return "".join(c.data for c in node.childNodes if c.nodeType in (c.TEXT_NODE, c.CDATA_SECTION_NODE))


def rename(el, tag):
    el.tagName = el.nodeName = tag


class Sanitizer:
    def __init__(self, fw, macros):
        self.fw = fw
        self.macros = macros
        self.attr_defs = {}  # attr name -> first defining element

    def ref_ok(self, value):
        """False if value references a framework resource that API 29 does not publish."""
        return all((m.group(1) or "attr", m.group(2)) in self.fw for m in REF.finditer(value or ""))

    def attr_ok(self, qname):
        """False for 'android:X' when X is no framework 29 attr."""
        return not qname.startswith("android:") or ("attr", qname[len("android:"):]) in self.fw

    def expand(self, value):
        for _ in range(10):
            new = MACRO.sub(lambda m: self.macros.get(m.group(1), m.group(0)), value)
            if new == value:
                break
            value = new
        return value

    def merge_attr(self, el):
        """Rule 4: True if el redefines an attr already defined (its formats and values are merged there)."""
        name, kids = el.getAttribute("name"), elements(el)
        if name.startswith("android:") or not (el.getAttribute("format") or kids):
            return False
        first = self.attr_defs.setdefault(name, el)
        if first is el:
            return False
        formats = [f for f in first.getAttribute("format").split("|") if f]
        formats += [f for f in el.getAttribute("format").split("|") if f and f not in formats]
        if formats:
            first.setAttribute("format", "|".join(formats))
        known = {(c.tagName, c.getAttribute("name")) for c in elements(first)}
        for c in kids:
            if (c.tagName, c.getAttribute("name")) not in known and all(k[0] == c.tagName for k in known):
                first.appendChild(c.cloneNode(True))
        return True

    def styleable(self, res):
        seen = set()
        for child in elements(res):
            name = child.getAttribute("name")
            if name in seen:
                res.removeChild(child)
                continue
            seen.add(name)
            if not self.attr_ok(name):  # rule 2: android:lStar -> android_lStar, an attr of the library
                name = "android_" + name[len("android:"):]
                child.setAttribute("name", name)
                child.setAttribute("format", ALL_FORMATS)
            if name.startswith("android:") or self.merge_attr(child):
                if child.hasAttribute("format"):
                    child.removeAttribute("format")
                for c in list(child.childNodes):
                    child.removeChild(c)

    def values(self, doc):
        for el in doc.getElementsByTagName("*"):
            for c in el.childNodes:
                if c.nodeType == c.TEXT_NODE and "@macro/" in c.data:
                    c.data = self.expand(c.data)
        root = doc.documentElement
        for res in elements(root):
            tag = res.tagName
            if tag in DROP_VALUE_TAGS or not self.ref_ok(res.getAttribute("parent")):
                root.removeChild(res)
            elif tag == "declare-styleable":
                self.styleable(res)
            elif tag == "attr":
                if not self.attr_ok(res.getAttribute("name")) or self.merge_attr(res):
                    root.removeChild(res)
            elif tag == "style" or elements(res):
                for item in elements(res):
                    if not self.attr_ok(item.getAttribute("name")) or not self.ref_ok(text_of(item)):
                        res.removeChild(item)
            elif not self.ref_ok(text_of(res)):
                root.removeChild(res)
            elif tag == "id":
                rename(res, "item")
                res.setAttribute("type", "id")
            elif tag == "dimen" and text_of(res).strip().endswith("%"):
                rename(res, "item")
                res.setAttribute("type", "dimen")
                res.setAttribute("format", "fraction")

    def xml_file(self, el):
        for qname in list(el.attributes.keys()):
            value = re.sub(r"^@id/", "@+id/", self.expand(el.getAttribute(qname)))
            if not self.attr_ok(qname) or not self.ref_ok(value):
                el.removeAttribute(qname)
            else:
                el.setAttribute(qname, value)
        for child in el.childNodes:
            if child.nodeType == child.ELEMENT_NODE:
                self.xml_file(child)
            elif child.nodeType == child.TEXT_NODE and "@macro/" in child.data:
                child.data = self.expand(child.data)


def res_entries(z):
    """(zip entry, folder, file name) of the AAR's resources, less folders for API > 29 (rule 1)."""
    for entry in z.namelist():
        parts = entry.split("/")
        if len(parts) == 3 and parts[0] == "res" and parts[2]:
            api = [int(q[1:]) for q in parts[1].split("-")[1:] if re.fullmatch(r"v\d+", q)]
            if not api or api[0] <= MAX_API:
                yield entry, parts[1], parts[2]


def read_macros(aars):
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for entry, folder, fname in res_entries(z):
                if folder.startswith("values") and fname.endswith(".xml"):
                    for el in minidom.parseString(z.read(entry)).getElementsByTagName("macro"):
                        macros.setdefault(el.getAttribute("name"), text_of(el).strip())
    return macros


def read_res(aar, san):
    """{(folder, file name): bytes or sanitized minidom document}."""
    files = {}
    with zipfile.ZipFile(aar) as z:
        for entry, folder, fname in res_entries(z):
            data = z.read(entry)
            if fname.endswith(".xml"):
                data = minidom.parseString(data)
                if folder.split("-")[0] == "values":
                    san.values(data)
                else:
                    san.xml_file(data.documentElement)
            files[(folder, fname)] = data
    return files


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
    return m.group(1).decode() if m else None


def main(aar_dir, out_dir, apk):
    aars = [os.path.join(aar_dir, n) for n in sorted(os.listdir(aar_dir)) if n.endswith(".aar")]
    packages = {aar: manifest_package(aar) or "" for aar in aars}
    aars.sort(key=lambda a: not packages[a].startswith("androidx."))  # rule 5 (stable: alphabetical within)
    san = Sanitizer(framework_names(apk), read_macros(aars))
    libs = [(aar, read_res(aar, san)) for aar in aars]
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(out_dir)
    dirs, pkgs = [], []
    for aar, files in libs:
        if not files:
            continue
        dest = os.path.abspath(os.path.join(out_dir, os.path.basename(aar)[:-len(".aar")]))
        for (folder, fname), data in files.items():
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            with open(os.path.join(dest, folder, fname), "wb") as f:
                f.write(data if isinstance(data, bytes) else data.toxml(encoding="utf-8"))
        dirs.append(dest)
        if packages[aar] and packages[aar] not in pkgs:
            pkgs.append(packages[aar])
    with open(os.path.join(out_dir, "dirs.txt"), "w") as f:
        f.write("".join(d + "\n" for d in dirs))
    with open(os.path.join(out_dir, "packages.txt"), "w") as f:
        f.write(":".join(pkgs) + "\n")
    print("lib-res: %d resource folders, %d packages -> %s" % (len(dirs), len(pkgs), out_dir))


if __name__ == "__main__":
    if len(sys.argv) != 4:
        sys.exit(__doc__)
    main(*sys.argv[1:])
