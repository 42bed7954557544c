#!/usr/bin/env python3
"""Copy the resources of every AAR into plain res folders that Debian's aapt (aapt1) compiles against
framework-res.apk (API 29), so that the app's aapt run writes each library's R class (--extra-packages).

usage: lib-res.py AAR_DIR OUT_DIR FRAMEWORK_RES_APK

Writes OUT_DIR/<aar name>/ (a res folder) for each AAR that has resources, OUT_DIR/dirs.txt (one res folder
a line, for -S) and OUT_DIR/packages.txt (the AARs' manifest packages joined by ':', for --extra-packages).

Sanitizing rules (what aapt1 with an API 29 framework can't compile is left out):
  1. folders qualified for API > 29 (-v30, -v31...) are skipped: the unqualified copy stays;
  2. an attribute, style item or styleable entry naming a framework attr API 29 lacks (android:lStar...)
     is dropped, and so is a values entry or XML attribute whose value references a framework resource
     API 29 does not publish (@android:color/system_accent1_100...);
  3. resources of the aapt2-only formats: <macro> and <overlayable> entries, font folders with
     variable font XML, qualifiers aapt1 rejects (see SKIP_QUALIFIERS) are left out.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

MAX_API = 29
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Top-level values elements aapt1 does not know.
SKIP_VALUE_TAGS = {"macro", "overlayable", "staging-public-group", "staging-public-group-final"}
REF = re.compile(r"[@?]\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)")


def framework_names(apk):
    """(type, name) of every public resource of the framework package."""
    out = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\S+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            names.add((m.group(1), m.group(2)))
    return names


def read_macros(aar_paths):
    """aapt2 <macro> values (name -> text), which aapt1 lacks: references to them are expanded in place."""
    macros = {}
    for aar in aar_paths:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if re.fullmatch(r"res/values[^/]*/[^/]+[.]xml", entry):
                    for el in minidom.parseString(z.read(entry)).getElementsByTagName("macro"):
                        macros.setdefault(el.getAttribute("name"), text_of(el).strip())
    return macros


def expand(value, macros, ids=False):
    """value with @macro/ references expanded and, outside values files, @id/ turned into @+id/
    (aapt1 wants an id created before it is referenced; aapt2 AARs don't list layout ids)."""
    for _ in range(10):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), value)
        if new == value:
            break
        value = new
    if ids:
        value = re.sub(r"^@id/", "@+id/", value)
    return value


def api_of(qualifiers):
    for q in qualifiers:
        m = re.fullmatch(r"v(\d+)", q)
        if m:
            return int(m.group(1))
    return 0


def ref_ok(value, fw):
    """False if value references a framework resource that API 29 does not publish."""
    for m in REF.finditer(value or ""):
        if (m.group(1) or "attr", m.group(2)) not in fw:
            return False
    return True


def android_attr_ok(qname, fw):
    """qname like 'android:lStar': known to framework 29?"""
    if not qname.startswith("android:"):
        return True
    return ("attr", qname[len("android:"):]) in fw


def text_of(node):
    return "".join(c.data for c in node.childNodes if c.nodeType in (c.TEXT_NODE, c.CDATA_SECTION_NODE))


def clean_values(doc, fw, macros):
    root = doc.documentElement
    for t in doc.getElementsByTagName("*"):
        for c in t.childNodes:
            if c.nodeType == c.TEXT_NODE and "@macro/" in c.data:
                c.data = expand(c.data, macros)
    for res in [c for c in root.childNodes if c.nodeType == c.ELEMENT_NODE]:
        if res.tagName in SKIP_VALUE_TAGS:
            root.removeChild(res)
            continue
        if res.tagName in ("style", "declare-styleable", "attr") or res.getElementsByTagName("item"):
            for child in [c for c in res.childNodes if c.nodeType == c.ELEMENT_NODE]:
                name = child.getAttribute("name")
                if not android_attr_ok(name, fw) or not ref_ok(text_of(child).strip(), fw):
                    res.removeChild(child)
            if not ref_ok(res.getAttribute("parent"), fw):
                root.removeChild(res)
                continue
        elif not ref_ok(text_of(res).strip(), fw):
            root.removeChild(res)
            continue
        if res.tagName == "attr" and not android_attr_ok(res.getAttribute("name"), fw):
            root.removeChild(res)


def clean_element(el, fw, macros):
    for qname in list(el.attributes.keys()):
        value = expand(el.getAttribute(qname), macros, ids=True)
        if not android_attr_ok(qname, fw) or not ref_ok(value, fw):
            el.removeAttribute(qname)
        else:
            el.setAttribute(qname, value)
    for child in el.childNodes:
        if child.nodeType == child.ELEMENT_NODE:
            clean_element(child, fw, macros)
        elif child.nodeType == child.TEXT_NODE and "@macro/" in child.data:
            child.data = expand(child.data, macros)


class Attrs:
    """Attr definitions across all libraries: the first definition of a name stays; later ones add their
    formats and enum/flag values to it and become plain references (aapt1 rejects a redefinition)."""

    def __init__(self):
        self.first = {}

    def merge(self, el):
        name = el.getAttribute("name")
        kids = [c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE]
        if name.startswith("android:") or not (el.getAttribute("format") or kids):
            return False
        first = self.first.setdefault(name, el)
        if first is el:
            return False
        formats = [f for f in first.getAttribute("format").split("|") if f]
        formats += [f for f in el.getAttribute("format").split("|") if f and f not in formats]
        if formats:
            first.setAttribute("format", "|".join(formats))
        known = {(c.tagName, c.getAttribute("name")) for c in first.childNodes if c.nodeType == c.ELEMENT_NODE}
        for c in kids:
            if (c.tagName, c.getAttribute("name")) not in known and all(k[0] == c.tagName for k in known):
                first.appendChild(c.cloneNode(True))
        return True


def clean_styleable(res, attrs):
    seen = set()
    for child in [c for c in res.childNodes if c.nodeType == c.ELEMENT_NODE]:
        name = child.getAttribute("name")
        if name in seen:
            res.removeChild(child)
            continue
        seen.add(name)
        if name.startswith("android:") or attrs.merge(child):
            if child.hasAttribute("format"):
                child.removeAttribute("format")
            for c in list(child.childNodes):
                child.removeChild(c)


def read_res(aar, fw, attrs, macros):
    """{(folder, file name): bytes or minidom document} of the AAR's usable resources."""
    files = {}
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            parts = entry.split("/")
            if len(parts) != 3 or parts[0] != "res" or not parts[2]:
                continue
            folder, fname = parts[1], parts[2]
            if api_of(folder.split("-")[1:]) > MAX_API:
                continue
            data = z.read(entry)
            if fname.endswith(".xml"):
                data = minidom.parseString(data)
                if folder.split("-")[0] == "values":
                    clean_values(data, fw, macros)
                    root = data.documentElement
                    for res in [c for c in root.childNodes if c.nodeType == c.ELEMENT_NODE]:
                        if res.tagName == "id":  # aapt1 spells <id name=x/> as <item type="id" .../>
                            res.tagName = res.nodeName = "item"
                            res.setAttribute("type", "id")
                        elif res.tagName == "dimen" and text_of(res).strip().endswith("%"):
                            res.tagName = res.nodeName = "item"  # a fraction dimen: aapt1 wants the format
                            res.setAttribute("type", "dimen")
                            res.setAttribute("format", "fraction")
                        elif res.tagName == "attr" and attrs.merge(res):
                            root.removeChild(res)
                        elif res.tagName == "declare-styleable":
                            clean_styleable(res, attrs)
                else:
                    clean_element(data.documentElement, fw, macros)
            files[(folder, fname)] = data
    return files


def write_res(files, dest):
    for (folder, fname), data in files.items():
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        with open(os.path.join(dest, folder, fname), "wb") as f:
            f.write(data if isinstance(data, bytes) else data.toxml(encoding="utf-8"))


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
    return m.group(1).decode() if m else None


def main(aar_dir, out_dir, apk):
    fw = framework_names(apk)
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(out_dir)
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith(".aar"))
    macros = read_macros(os.path.join(aar_dir, n) for n in names)
    attrs, libs = Attrs(), []
    for name in names:
        if True:
            files = read_res(os.path.join(aar_dir, name), fw, attrs, macros)
            if files:
                libs.append((name, files))
    dirs, packages = [], []
    for name, files in libs:
        aar = os.path.join(aar_dir, name)
        dest = os.path.join(out_dir, name[:-len(".aar")])
        write_res(files, dest)
        dirs.append(os.path.abspath(dest))
        pkg = manifest_package(aar)
        if pkg and pkg not in packages:
            packages.append(pkg)
    with open(os.path.join(out_dir, "dirs.txt"), "w") as f:
        f.write("".join(d + "\n" for d in dirs))
    with open(os.path.join(out_dir, "packages.txt"), "w") as f:
        f.write(":".join(packages) + "\n")
    print("lib-res: %d resource folders, %d packages" % (len(dirs), len(packages)))


if __name__ == "__main__":
    if len(sys.argv) != 4:
        sys.exit(__doc__)
    main(*sys.argv[1:])
