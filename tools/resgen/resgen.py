#!/usr/bin/env python3
"""Generate src/main/AndroidManifest.xml and src/main/res from what the code uses.

Inputs (all read, never written; paths relative to the repository, two folders up from this file): the Java/Kotlin
tree under src/main/java (id classes, R refs, id-class refs, view bindings, layout ids with the bindings that bind
them, navigation ids), build-excludes.txt, and the merged library resources of android-libs
(android-libs/target/lib-res/dirs.txt): what a library defines is not written here.
Output: src/main/AndroidManifest.xml and src/main/res/** (the res dir is rebuilt); report in target/resgen/.
Usage: python3 tools/resgen/resgen.py [--out DIR]
"""
import os, re, sys, json, shutil, zlib, collections
import xml.etree.ElementTree as ET
from xml.sax.saxutils import escape

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)

ROOT = os.path.normpath(os.path.join(HERE, '..', '..'))  # the repository (tools/resgen/..)
SRC = ROOT + '/src/main/java'
OUT = ROOT + '/src/main'
if '--out' in sys.argv:
    OUT = sys.argv[sys.argv.index('--out') + 1]
RES = OUT + '/res'
APP_PKG = 'face.yoga.skincare.app'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

TYPE_BYTE = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id',
             0x0d: 'layout', 0x12: 'plurals', 0x13: 'raw', 0x14: 'string', 0x15: 'style'}
RES_TYPES = {'anim', 'animator', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
             'layout', 'plurals', 'raw', 'string', 'style', 'array', 'navigation', 'xml', 'mipmap', 'styleable'}


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def java_files():
    for root, ds, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(root, f)


FILES = {p: read(p) for p in java_files()}

# ---------------------------------------------------------------- 1. id classes -> canonical ids
FIELD_RE = re.compile(r'\b(?:int|Int)\s+([A-Za-z_][A-Za-z_0-9]*)\s*=\s*(2\d{9}|0x7f[0-9a-fA-F]{6})\b')
id_classes = {}  # path -> (fqcn, [(name, value)])
for p, s in FILES.items():
    fs = [(m.group(1), int(m.group(2), 0)) for m in FIELD_RE.finditer(s)]
    if len(fs) >= 2 and len({v >> 24 for _, v in fs}) == 1 and fs[0][1] >> 24 == 0x7f:
        pk = re.search(r'^package\s+([\w.]+)', s, re.M)
        cls = os.path.basename(p).rsplit('.', 1)[0]
        id_classes[p] = ((pk.group(1) + '.' if pk else '') + cls, fs)


def prio(p):  # resources5 first (the primary set), then the rest in path order
    return (0 if '/app/resources5/' in p else 1, p)


canon = collections.defaultdict(dict)   # type -> name -> value
taken = collections.defaultdict(dict)   # type -> value -> name
id_conflicts = []
class_type = {}  # fqcn -> type
for p in sorted(id_classes, key=prio):
    fq, fs = id_classes[p]
    t = TYPE_BYTE.get((fs[0][1] >> 16) & 0xff)
    if t is None:
        continue
    class_type[fq] = t
    for n, v in fs:
        if n in canon[t]:
            if canon[t][n] != v:
                id_conflicts.append((fq, t, n, v, canon[t][n]))
            continue
        if v in taken[t]:
            id_conflicts.append((fq, t, n, v, taken[t][v]))
            continue
        canon[t][n] = v
        taken[t][v] = n
simple_class_types = collections.defaultdict(set)
for fq, t in class_type.items():
    simple_class_types[fq.rsplit('.', 1)[1]].add((fq, t))

# ---------------------------------------------------------------- 2. references in code
used = collections.defaultdict(set)      # type -> names
where = collections.defaultdict(set)     # (type, name) -> files (for arg detection)
R_RE = re.compile(r'(?<![\w.])(R|CoreR|CommonR)\.([a-z]+)\.([A-Za-z_][A-Za-z_0-9]*)')
# the app's R under other names: `import <app>.R as CoreR` (R.type.name), `import <app>.R.style as Style`
# (Style.name), `import <app>.R.drawable.ic_x` (ic_x)
R_ALIAS_RE = re.compile(r'^import\s+' + re.escape(APP_PKG) + r'\.R(?:\.([a-z]+))?(?:\.(\w+))?(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
file_r_type_alias = {}  # path -> {Alias: type}
for p, s in FILES.items():
    r_names, type_alias = {'R', 'CoreR', 'CommonR'}, {}
    for m in R_ALIAS_RE.finditer(s):
        t, n, a = m.group(1), m.group(2), m.group(3)
        if t is None:
            r_names.add(a or 'R')
        elif t in RES_TYPES and n is None:
            type_alias[a or t] = t
        elif t in RES_TYPES:
            used[t].add(n)
    file_r_type_alias[p] = type_alias
    rr = R_RE if r_names == {'R', 'CoreR', 'CommonR'} else re.compile(
        r'(?<![\w.])(' + '|'.join(sorted(r_names)) + r')\.([a-z]+)\.([A-Za-z_][A-Za-z_0-9]*)')
    for m in rr.finditer(s):
        t, n = m.group(2), m.group(3)
        if t in RES_TYPES:
            used[t].add(n)

SKIP_CLASSES = {'AppColors', 'ZoneId', 'LinearLayout', 'AppCompatResources', 'AndroidColor', 'AppFonts'}
HEUR = [('Dimen', 'dimen'), ('Color', 'color'), ('Drawable', 'drawable'), ('String', 'string'),
        ('Layout', 'layout'), ('Style', 'style'), ('Font', 'font'), ('Anim', 'anim'), ('Attr', 'attr'),
        ('Identifiers', 'id'), ('Ids', 'id'), ('Id', 'id')]


def heur_type(cls):
    for k, t in HEUR:
        if k in cls:
            return t
    return None


cand_classes = set(simple_class_types) | {a for ta in file_r_type_alias.values() for a in ta}
for p, s in FILES.items():
    for m in re.finditer(r'(?<![\w.])([A-Z][A-Za-z0-9]*(?:Ids|Id|Resources|Res|Layouts|Strings|Identifiers|Colors|'
                         r'Drawables|Res2|Color|Drawable|Layout|String|Style|Attr|Anim|Dimens|Fonts))\.', s):
        cand_classes.add(m.group(1))
cand_classes -= SKIP_CLASSES
defined_non_id = set()
for p, s in FILES.items():
    if p in id_classes:
        continue
    for m in re.finditer(r'^\s*(?:public\s+|internal\s+)?(?:final\s+)?(?:object|class|enum class|interface)\s+(\w+)', s, re.M):
        if m.group(1) in cand_classes and m.group(1) not in simple_class_types:
            defined_non_id.add(m.group(1))
R_TYPE_ALIASES = {a for ta in file_r_type_alias.values() for a in ta}
cand_classes -= defined_non_id - R_TYPE_ALIASES
CLS_REF_RE = re.compile(r'(?<![\w.])(' + '|'.join(sorted(cand_classes, key=len, reverse=True)) +
                        r')\.([A-Za-z_][A-Za-z_0-9]*)\b(?!\s*[(.])')
LIB_PREFIXES = ('android.', 'androidx.', 'com.google.', 'com.airbnb.', 'kotlin', 'java.', 'javax.', 'com.bumptech.',
                'coil', 'io.', 'okhttp3', 'retrofit2', 'com.facebook', 'com.amplitude', 'com.appsflyer', 'dagger')
refs = []  # (cls, name, type or None)
for p, s in FILES.items():
    if p in id_classes:
        continue
    imports = set(re.findall(r'^import\s+([\w.]+)', s, re.M))
    for m in CLS_REF_RE.finditer(s):
        cls, n = m.group(1), m.group(2)
        if re.match(r'^[A-Z][A-Z0-9_]+$', n):  # constants of a class, not resources
            continue
        if cls in R_TYPE_ALIASES and cls not in file_r_type_alias[p] and (cls in defined_non_id or cls in SKIP_CLASSES
                                                                           or cls not in simple_class_types and not heur_type(cls)):
            continue  # an alias of R.type in some other file, a plain class here
        if any(i.endswith('.' + cls) and i.startswith(LIB_PREFIXES) for i in imports):
            continue
        t = None
        opts = simple_class_types.get(cls)
        if cls in file_r_type_alias[p]:
            t = file_r_type_alias[p][cls]
        elif opts:
            imp = [tt for fq, tt in opts if fq in imports]
            ts = imp or sorted({tt for _, tt in opts}, key=lambda x: x == 'plurals')
            t = ts[0]
            if n not in canon[t]:
                alt = [tt for _, tt in opts if n in canon[tt]]
                t = alt[0] if alt else t
        elif 'Styleable' in cls:
            t = 'styleable'
        else:
            t = heur_type(cls)
        refs.append((cls, n, t))
# the project's own styleables: X (the array) with X_attr (indexes), under whatever class the code names
ref_names = {n for _, n, _ in refs}
own_styleables = {}
for n in sorted(ref_names):
    if n[:1].isupper() and '_' not in n and any(r.startswith(n + '_') for r in ref_names):
        own_styleables[n] = []
for n in sorted(ref_names):
    for sn in own_styleables:
        if n.startswith(sn + '_'):
            a = n[len(sn) + 1:]
            own_styleables[sn].append('android:' + a[8:] if a.startswith('android_') else a)
for cls, n, t in refs:
    if n in own_styleables or any(n.startswith(sn + '_') for sn in own_styleables):
        continue
    if t and t != 'styleable':
        used[t].add(n)

# ---------------------------------------------------------------- 3. view bindings -> layouts
FRAMEWORK_VIEW_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
SCROLLS = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView'}
NON_GROUPS = {'View', 'TextView', 'Button', 'ImageView', 'com.google.android.material.button.MaterialButton',
              'com.google.android.material.chip.Chip', 'EditText'}


def words(n):
    txt = re.sub(r'_+', ' ', n).strip()
    txt = re.sub(r'(?<=[a-z])(?=[A-Z])', ' ', txt)
    return (txt[:1].upper() + txt[1:].lower()) if txt else n


def snake(name):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', name).lower()


def view_class(simple, imports, pkg):
    if '.' in simple:
        return simple
    for imp in imports:
        if imp.endswith('.' + simple):
            return simple if imp.startswith(FRAMEWORK_VIEW_PKGS) else imp
    return simple


bindings = {}  # layout name -> dict
binding_layout = {}  # binding simple name -> layout
for p, s in FILES.items():
    if 'implements ViewBinding' not in s:
        continue
    cls = os.path.basename(p).rsplit('.', 1)[0]
    imports = re.findall(r'^import\s+([\w.]+);', s, re.M)
    pkg = (re.search(r'^package\s+([\w.]+)', s, re.M) or [None, ''])[1]
    m = re.search(r'\.inflate\(\s*(?:LayoutIds|Layouts|R\.layout|[A-Za-z]*Layout[A-Za-z]*)\.(\w+)\s*,\s*parent\s*(,|\))', s)
    if m:
        layout, merge, named = m.group(1), m.group(2) == ')', True
    else:
        layout, merge, named = snake(re.sub(r'Binding(\d*)$', r'\1', cls)), False, False
    rm = re.search(r'private\s+' + cls + r'\(\s*(?:@NonNull\s+)?(?:final\s+)?([\w.]+)\s+\w+', s)
    root = rm.group(1) if rm else 'View'
    bm = re.search(r'\bbind\(\s*(?:@NonNull\s+)?(?:final\s+)?View\s+(\w+)\s*\)', s)
    param = bm.group(1) if bm else 'rootView'
    body = s[bm.end():] if bm else s
    views = []
    root_id = None
    pending = None
    for mm in re.finditer(r'\bid\s*=\s*(?:[A-Za-z_.]+\.)?(\w+)\s*;|'
                          r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?ViewBindings\.findChildViewById\(\s*' + param + r'\s*,\s*([\w.]+)\s*\)|'
                          r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*\(\s*\5\s*\)\s*' + param + r'\s*;|'
                          r'([\w.]+Binding\d*)\s+\w+\s*=\s*([\w.]+Binding\d*)\.bind\(\s*(\w+)\s*\)', body):
        if mm.group(1):
            pending = mm.group(1)
        elif mm.group(2):
            vid = pending if mm.group(4) == 'id' else mm.group(4).rsplit('.', 1)[-1]
            views.append(dict(id=vid, type=mm.group(2), var=mm.group(3), include=None))
            pending = None
        elif mm.group(5):
            root_id = pending  # the root itself is a bound view: it carries that id
            pending = None
        elif mm.group(7):
            for v in views:
                if v['var'] == mm.group(9):
                    v['include'] = mm.group(8).rsplit('.', 1)[-1]
    bindings[layout] = dict(cls=cls, root=view_class(root, imports, pkg), merge=merge, named=named, imports=imports, root_id=root_id,
                            views=[dict(v, type=view_class(v['type'], imports, pkg)) for v in views], path=p)
    binding_layout[cls] = layout

# ---------------------------------------------------------------- 4. navigation destinations
NAV_CLASS_OVERRIDE = {  # destination id -> class, where the id's own name finds none or several
    'newPelraLorFragment': 'face.yoga.skincare.app.pelralor.v2.PelraLorFragment',
    'completeRateUsFragment': 'face.yoga.skincare.app.rateus.RateUsFragment',
    'rateUsStoreFragment': 'face.yoga.skincare.app.rateus.RateUsStoreDialog',
    'rateUsTrustPilotFragment': 'face.yoga.skincare.app.rateus.RateUsTrustPilotDialog',
    'newOnboardingFaceScanningResultsFragment': 'face.yoga.skincare.app.pelvalia.ml.FaceScanningResultsFragment',
    'purchaseProfileBannerFragment': 'face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment',
}
class_index = collections.defaultdict(list)  # simple -> [(fqcn, super, path)]


def supertype(s, i):
    """The first supertype named after a class header starting at i (Kotlin ':' or Java 'extends')."""
    depth = 0
    j = i
    while j < len(s) and j < i + 3000:
        c = s[j]
        if c in '(<':
            depth += 1
        elif c in ')>':
            depth -= 1
        elif depth == 0 and c == '{':
            break
        elif depth == 0 and c == ':':
            m = re.match(r':\s*([\w.]+)', s[j:])
            return m.group(1) if m else ''
        elif depth == 0 and s.startswith('extends', j):
            m = re.match(r'extends\s+([\w.]+)', s[j:])
            return m.group(1) if m else ''
        elif depth == 0 and c == '\n' and s[j + 1:j + 2].strip() and not s[j + 1:].lstrip().startswith((':', '(', ')', 'extends', 'implements', '<')) and s[j - 1] not in ',(':
            # next line is not a continuation of the header
            if not re.match(r'\s*(private|val|var|@|\w+\s*:)', s[j + 1:]):
                break
        j += 1
    return ''

for p, s in FILES.items():
    pk = re.search(r'^package\s+([\w.]+)', s, re.M)
    pk = pk.group(1) if pk else ''
    for m in re.finditer(r'^\s*(?:(?:public|internal|open|abstract|final|private|data|sealed)\s+)*class\s+(\w+)', s, re.M):
        class_index[m.group(1)].append((pk + '.' + m.group(1), supertype(s, m.end()), p))
DIALOG_BASES = ('DialogFragment', 'BottomSheetDialogFragment', 'AppCompatDialogFragment')


def is_dialog(simple, depth=0, fq=None):
    if depth > 8 or simple not in class_index:
        return any(simple.endswith(b) for b in DIALOG_BASES)
    opts = [o for o in class_index[simple] if o[0] == fq] or class_index[simple]
    sup = opts[0][1].rsplit('.', 1)[-1]
    if any(sup == b for b in DIALOG_BASES):
        return True
    return is_dialog(sup, depth + 1) if sup else False


# ---------------------------------------------------------------- 4b. layout ids <-> the bindings that bind them
# A screen names its layout by id (layoutRes = LayoutIds.x, Fragment(LayoutIds.x), inflate(R.layout.x ...)) and
# binds it with YBinding::bind / YBinding.bind(view): layout x is written from binding Y's views. A class that binds
# without naming a layout takes its superclass's layout; one that names a layout without binding, its subclasses'
# bindings. Where several bindings meet one layout, the nav destination's (else a class in the build) comes first and
# the others add the views it lacks.
LAYOUT_CLASSES = {fq.rsplit('.', 1)[1] for fq, t in class_type.items() if t == 'layout'}
BIND_RE = re.compile(r'(?<![\w.])([A-Z]\w*)(?:::bind\b|\.bind\s*\()')
EXCLUDED = set()
if os.path.exists(os.path.join(ROOT, 'build-excludes.txt')):
    EXCLUDED = {l.strip() for l in open(os.path.join(ROOT, 'build-excludes.txt')) if l.strip() and not l.startswith('#')}


def import_aliases(s):
    """{alias: real simple name} of a file's `import a.b.Real as Alias`."""
    return {m.group(2): m.group(1) for m in re.finditer(r'^import\s+[\w.]+\.(\w+)\s+as\s+(\w+)', s, re.M)}


def layout_refs(s, p):
    names = set(LAYOUT_CLASSES) | {a for a, t in file_r_type_alias.get(p, {}).items() if t == 'layout'}
    for a, real in import_aliases(s).items():
        if real in LAYOUT_CLASSES:
            names.add(a)
    return set(re.findall(r'(?<![\w.])(?:' + '|'.join(sorted(names)) + r'|R\.layout)\.([a-z]\w*)\b', s))


def bound_bindings(s):
    """The binding classes a file binds (YBinding::bind, YBinding.bind(v)), aliases resolved."""
    al = import_aliases(s)
    return {al.get(b, b) for b in BIND_RE.findall(s)} & set(binding_layout)


file_L, file_B, file_cls = {}, {}, {}
for p, s in FILES.items():
    if 'implements ViewBinding' in s or p in id_classes:
        continue
    L = layout_refs(s, p)
    B = bound_bindings(s)
    if L or B or re.search(r'\bclass\s', s):
        file_L[p], file_B[p] = L, B
        m = re.search(r'^\s*(?:(?:public|internal|open|abstract|final|private|data|sealed)\s+)*class\s+(\w+)', s, re.M)
        if m:
            file_cls[p] = (m.group(1), supertype(s, m.end()).rsplit('.', 1)[-1])
cls_files = collections.defaultdict(list)
for p, (c, sup) in file_cls.items():
    cls_files[c].append(p)
# Destination classes (run once the files' layouts are known, 4b): for destination id i, the first of
#  1. NAV_CLASS_OVERRIDE;
#  2. the class named I (todayFragment -> TodayFragment);
#  3. a screen class whose name has the same words, singular and in any order (extraBooksConfirmPopup ->
#     ExtraBookConfirmPopup, onboardingCustomWelcomeFragment -> CustomWelcomeOnboardingFragment);
#  4. the route's own stem: a route file XDestination/XRoute/XNavigation whose default id is i -> XFragment, XDialog...;
#  5. a screen class that names a layout of the same words, `onboarding` read as `ob` (newOnboardingReminderFragment
#     -> the class naming new_ob_reminder_fragment).
# Where several classes share the simple name, the current one wins: the one the DI code names (imports or spells out
# in full), else the one with a generated MembersInjector, else one in the build.
SCREEN_SUFFIXES = ('Fragment', 'Dialog', 'Popup', 'Sheet', 'Screen')
ROUTE_SUFFIXES = ('Destination', 'Route', 'Navigation')


def name_words(n):
    ws = [w.lower() for w in re.findall(r'[A-Z]?[a-z0-9]+|[A-Z]+(?![a-z])', n.replace('_', ' '))]
    ws = ['ob' if w == 'onboarding' else w for w in ws]
    return tuple(sorted(w[:-1] if len(w) > 3 and w.endswith('s') and not w.endswith('ss') else w for w in ws))


def is_screen(simple, depth=0):
    if simple.endswith(SCREEN_SUFFIXES) and simple in class_index:
        return True
    if depth > 8 or simple not in class_index:
        return False
    sup = class_index[simple][0][1].rsplit('.', 1)[-1]
    return bool(sup) and (sup.endswith(('Fragment', 'DialogFragment')) or is_screen(sup, depth + 1))


def current_class(simple):
    """The fqcn of the current class among those named simple."""
    opts = class_index.get(simple, [])
    if len(opts) < 2:
        return opts[0][0] if opts else None

    def score(o):
        fq, sup, path = o
        pkg = fq.rsplit('.', 1)[0]
        named = sum(1 for q, s in FILES.items() if q != path and fq in s)
        mi = any(('MembersInjector<' + simple + '>') in s and re.search(r'^package\s+' + re.escape(pkg) + r'\s*;', s, re.M)
                 for q, s in FILES.items() if q.endswith(simple + 'MembersInjector.java'))
        return (named > 0, mi, os.path.relpath(path, SRC) not in EXCLUDED, named)
    return max(sorted(opts, key=lambda o: o[2]), key=score)[0]


screen_by_words = collections.defaultdict(list)
for simple in class_index:
    if simple.endswith(SCREEN_SUFFIXES) and is_screen(simple):
        screen_by_words[name_words(simple)].append(simple)
route_default_ids = collections.defaultdict(set)  # id -> route stems
for p, s in FILES.items():
    stem = os.path.basename(p).rsplit('.', 1)[0]
    if stem.endswith(ROUTE_SUFFIXES) and re.search(r'\bnavigate\(|ScreenCallback|BaseNavigation|Destination\(|Route\(', s):
        for m in re.finditer(r'\bid\s*:\s*Int\s*=\s*(?:[\w.]*\.)?([a-z]\w*)\b', s):
            route_default_ids[m.group(1)].add(re.sub('(%s)$' % '|'.join(ROUTE_SUFFIXES), '', stem))
layout_screens = collections.defaultdict(set)  # words of a layout name -> screen classes naming it
for p, L in file_L.items():
    if len(L) == 1 and p in file_cls and is_screen(file_cls[p][0]):
        layout_screens[name_words(next(iter(L)))].update(fq for fq, _, q in class_index[file_cls[p][0]] if q == p)


def destination_class(i):
    if i in NAV_CLASS_OVERRIDE:
        return NAV_CLASS_OVERRIDE[i], 'override'
    cap = i[0].upper() + i[1:]
    if cap in class_index:
        return current_class(cap), 'name'
    c = sorted(screen_by_words.get(name_words(i), []))
    if len(c) == 1:
        return current_class(c[0]), 'words'
    for stem in sorted(route_default_ids.get(i, ())):
        for suf in SCREEN_SUFFIXES:
            if stem + suf in class_index and is_screen(stem + suf):
                return current_class(stem + suf), 'route'
    c = sorted(layout_screens.get(name_words(i), []))
    if len(c) == 1:
        return c[0], 'layout'
    return None, None


nav_ids = sorted(n for n in set(canon['id']) | used['id'] if re.match(r'[a-z][a-zA-Z0-9]*(Fragment|Dialog|Popup|Sheet|Screen)$', n))
destinations = []
no_class = []
dest_how = {}
for i in nav_ids:
    fq, how = destination_class(i)
    if not fq:
        no_class.append(i)
        continue
    dest_how[i] = how
    simple = fq.rsplit('.', 1)[1]
    kind = 'dialog' if is_dialog(simple, fq=fq) or (simple not in class_index and simple.endswith(('Dialog', 'Popup'))) else 'fragment'
    destinations.append((i, fq, kind))
    used['id'].add(i)

pairs = collections.defaultdict(set)  # layout -> {(binding, file)}
for p in file_L:
    L, B = file_L[p], file_B[p]
    if len(L) == 1 and len(B) == 1:
        pairs[next(iter(L))].add((next(iter(B)), p))
    elif len(B) == 1 and not L and p in file_cls:  # the layout is named up the class chain
        sup, seen = file_cls[p][1], set()
        while sup and sup not in seen:
            seen.add(sup)
            hits = [q for q in cls_files.get(sup, []) if len(file_L.get(q, ())) == 1]
            if hits:
                pairs[next(iter(file_L[hits[0]]))].add((next(iter(B)), p))
                break
            nxt = [file_cls[q][1] for q in cls_files.get(sup, [])]
            sup = nxt[0] if nxt else ''
    elif len(L) == 1 and not B and p in file_cls:  # bound by subclasses
        c = file_cls[p][0]
        for q, (c2, sup2) in file_cls.items():
            if sup2 == c and len(file_B.get(q, ())) == 1 and not file_L.get(q):
                pairs[next(iter(L))].add((next(iter(file_B[q])), q))
dest_files = set()
for i, fq, kind in destinations:
    for fq2, sup, path in class_index.get(fq.rsplit('.', 1)[1], []):
        if fq2 == fq:
            dest_files.add(path)


def pair_rank(bp):
    b, p = bp
    return (p not in dest_files, os.path.relpath(p, SRC) in EXCLUDED, p)


layout_bindings = {l: list(dict.fromkeys(b for b, _ in sorted(bs, key=pair_rank))) for l, bs in pairs.items()}


# ---------------------------------------------------------------- 5. library resources (merged by android-libs)
# android-libs/lib-res.py writes the libraries' res folders (android-libs/target/lib-res/dirs.txt); aapt gets them
# as -S after src/main/res, with --auto-add-overlay. Their R fields come from there: nothing the libraries define is
# written here. lib_have: type -> names the libraries define (styles and styleables by their R field name).
LIB_RES = os.path.join(ROOT, 'android-libs', 'target', 'lib-res')
if not os.path.exists(os.path.join(LIB_RES, 'dirs.txt')):
    sys.exit('no %s/dirs.txt: build android-libs first (mvn -B -ntp -q -pl android-libs install -DskipTests)' % LIB_RES)
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable', 'eat-comment': None}
lib_have = collections.defaultdict(set)
lib_made_ids = set()  # ids aapt makes from the libraries' enum/flag values and @+id: no values entry declares them
lib_dirs = [l.strip() for l in open(os.path.join(LIB_RES, 'dirs.txt')) if l.strip()]
for d in lib_dirs:
    d = d if os.path.isabs(d) else os.path.join(ROOT, d)
    for sub in sorted(os.listdir(d)):
        t0 = sub.split('-', 1)[0]
        for fn in os.listdir(os.path.join(d, sub)):
            if t0 != 'values':
                lib_have[t0].add(fn.split('.', 1)[0])
                if fn.endswith('.xml'):
                    lib_made_ids.update(re.findall(r'@\+id/(\w+)', read(os.path.join(d, sub, fn))))
                continue
            try:
                root = ET.parse(os.path.join(d, sub, fn)).getroot()
            except ET.ParseError:
                continue
            for el in root:
                nm = el.get('name')
                if not nm:
                    continue
                t = el.get('type') if el.tag == 'item' else VALUE_TAGS.get(el.tag, el.tag)
                if not t:
                    continue
                lib_have[t].add(nm.replace('.', '_') if t in ('style', 'styleable') else nm)
                for at in [el] + list(el):
                    if at.tag == 'attr' and not at.get('name', '').startswith('android:'):
                        lib_have['attr'].add(at.get('name'))
                        lib_made_ids.update(k.get('name') for k in at if k.tag in ('enum', 'flag'))
lib_made_ids -= lib_have['id']
# aapt1 pins an id only if a values entry declares it: the id classes' ids that only those libraries make are
# declared (as the old build's ids.xml did) and pinned with the rest.
used['id'] |= {n for n in lib_made_ids if n in canon['id']}
# the libraries' manifest packages (for aapt --extra-packages)
LIB_PACKAGES = open(os.path.join(LIB_RES, 'packages.txt')).read().strip()


def lib_defines(t, n):
    return (n.replace('.', '_') if t in ('style', 'styleable') else n) in lib_have.get(t, ())


def own(t, names):
    """The names of type t that the app must write: those no library defines."""
    return sorted(n for n in names if not lib_defines(t, n))


# ---------------------------------------------------------------- 6. emit
if os.path.isdir(RES):
    shutil.rmtree(RES)
os.makedirs(RES)
emitted = collections.defaultdict(set)


def w(rel, text):
    p = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w') as f:
        f.write(text)


def xml_res(items):
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources xmlns:tools="http://schemas.android.com/tools">\n' + \
        ''.join('    ' + i + '\n' for i in items) + '</resources>\n'


# --- layouts: each from the binding that binds it (4b), else from a binding's own inflate(); the rest empty
BUTTONS = ('Button', 'MaterialButton', 'AppCompatButton', 'com.google.android.material.button.MaterialButton',
           'androidx.appcompat.widget.AppCompatButton')
CONSTRAINT_ROOTS = ('androidx.constraintlayout.widget.ConstraintLayout', 'androidx.constraintlayout.motion.widget.MotionLayout')


def button_word(vid):
    """A word for a button the code gives no text: its id less button/btn (button_continue -> Continue)."""
    toks = [t.lower() for t in re.findall(r'[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+', vid)]
    core = [t for t in toks if t not in ('button', 'btn', 'mb', 'bt')] or toks or [vid]
    return words(' '.join(core))


def layout_xml(name, b):
    root = b['root']
    children = []
    chain = root in CONSTRAINT_ROOTS and name != 'main_activity'
    prev = None
    for v in b['views']:
        if not v['id']:
            continue
        used['id'].add(v['id'])
        place = ''
        if chain:  # one under the other, so that each shows
            top = f'@id/{prev}' if prev else 'parent'
            side = 'toBottomOf' if prev else 'toTopOf'
            place = f' app:layout_constraintTop_{side}="{top}" app:layout_constraintStart_toStartOf="parent"'
        prev = v['id']
        if v['include'] and v['include'] in binding_layout:
            inc = binding_layout[v['include']]
            want_layouts.append(inc)
            children.append(f'<include android:id="@+id/{v["id"]}" layout="@layout/{inc}" '
                            f'android:layout_width="match_parent" android:layout_height="wrap_content"{place} />')
            continue
        vt = v['type']
        extra = place
        if name == 'main_activity':
            extra = MAIN_EXTRA.get(v['id'], '')
        lw, lh = MAIN_SIZE.get(v['id'], ('wrap_content', 'wrap_content')) if name == 'main_activity' else ('wrap_content', 'wrap_content')
        if vt == 'View' and name != 'main_activity':
            lw, lh = 'match_parent', '1dp'
        if vt == 'ViewStub':
            extra += f' android:layout="@layout/{name}_stub"'
            used['layout'].add(name + '_stub')
        if vt.endswith('.Guideline'):  # a guideline needs its orientation; it takes no constraints
            extra = ' android:orientation="horizontal" app:layout_constraintGuide_begin="0dp"'
        if vt.endswith('.PreviewView'):  # a camera preview fills its screen (wrapped, it has no size to scale a frame to)
            lw, lh = 'match_parent', 'match_parent'
        if vt.endswith('RecyclerView'):  # lists whose code sets no layout manager show nothing without one
            extra += ' app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
        if vt == 'LinearLayout':
            extra += ' android:orientation="vertical"'
        if vt.rsplit('.', 1)[-1] in BUTTONS or vt in BUTTONS:
            extra += f' android:text="{escape(button_word(v["id"]))}"'
        children.append(f'<{vt} android:id="@+id/{v["id"]}" android:layout_width="{lw}" android:layout_height="{lh}"{extra} />')
    ns = f'xmlns:android="{ANDROID_NS}" xmlns:app="http://schemas.android.com/apk/res-auto"'
    if b['merge']:
        return f'<?xml version="1.0" encoding="utf-8"?>\n<merge {ns}>\n' + ''.join(f'    {c}\n' for c in children) + '</merge>\n'
    if root in NON_GROUPS and children:
        root = 'FrameLayout'
    inner = children
    if (root in SCROLLS or root.endswith('ScrollView')) and len(children) != 1:
        inner = ['<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'] + \
            ['    ' + c for c in children] + ['</LinearLayout>']
    orient = ' android:orientation="vertical"' if root == 'LinearLayout' else ''
    rid = f' android:id="@+id/{b["root_id"]}"' if b.get('root_id') else ''
    if b.get('root_id'):
        used['id'].add(b['root_id'])
    if not inner:
        return f'<?xml version="1.0" encoding="utf-8"?>\n<{root} {ns}{rid}\n    android:layout_width="match_parent" android:layout_height="wrap_content"{orient} />\n'
    return (f'<?xml version="1.0" encoding="utf-8"?>\n<{root} {ns}{rid}\n    android:layout_width="match_parent" '
            f'android:layout_height="match_parent"{orient}>\n' + ''.join(f'    {c}\n' for c in inner) + f'</{root}>\n')


def merged_binding(names):
    """The first binding's layout, with the views of the others that it lacks (same ids keep the first's type)."""
    first = bindings[binding_layout[names[0]]]
    views, seen = list(first['views']), {v['id'] for v in first['views']}
    for n in names[1:]:
        for v in bindings[binding_layout[n]]['views']:
            if v['id'] and v['id'] not in seen:
                views.append(v)
                seen.add(v['id'])
    return dict(first, views=views, cls=' + '.join(names))


MAIN_SIZE = {'nav_host_fragment': ('match_parent', '0dp'), 'image_bg_loading': ('match_parent', 'match_parent'),
             'bottom_navigation': ('match_parent', 'wrap_content'), 'bottom_bar_spacer': ('match_parent', 'wrap_content')}  # the spacer takes the navigation bar's inset as padding
MAIN_EXTRA = {
    'nav_host_fragment': ' app:layout_constraintTop_toTopOf="parent" app:layout_constraintBottom_toTopOf="@id/bottom_navigation"'
                         ' android:name="androidx.navigation.fragment.NavHostFragment" app:navGraph="@xml/nav_graph"'
                         ' app:defaultNavHost="true"',
    'bottom_navigation': ' app:layout_constraintBottom_toTopOf="@id/bottom_bar_spacer"',
    'bottom_bar_spacer': ' app:layout_constraintBottom_toBottomOf="parent"',
    'image_bg_loading': ' android:background="@color/loading_background" android:visibility="gone"',
    'lottie_loading': ' android:visibility="gone" app:layout_constraintTop_toTopOf="parent"'
                      ' app:layout_constraintBottom_toBottomOf="parent" app:layout_constraintStart_toStartOf="parent"'
                      ' app:layout_constraintEnd_toEndOf="parent"',
}
layout_sources = {}  # layout -> binding dict
for l, bs in sorted(layout_bindings.items()):
    layout_sources[l] = merged_binding(bs)
for l, b in bindings.items():  # a binding's own layout: where its inflate() names it, or the code uses the name
    if l not in layout_sources and (b['named'] or l in used['layout']):
        layout_sources[l] = b
# Views the code finds by id (findViewById<T>(Ids.x), (T) v.findViewById(Ids.x)) in a layout the file names: each goes
# to the layout named last before it in the same function, else to the class's own layout (Fragment(L.x),
# AppCompatActivity(L.x), layoutRes = L.x, setContentView(L.x)), else to the file's one layout, else to the layout
# named last before it in the file (or first after it).
# A layout with no binding is written from these views; one from a binding gets those it lacks.
FIND_RE = re.compile(r'findViewById(?:<([\w.]+)\??>)?\(\s*(?:[\w.]*\.)?(?:id\.)?([a-z]\w*)\s*\)(?:\s*as\??\s+([\w.]+))?|'
                     r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.]*findViewById\(\s*(?:[\w.]*\.)?(?:id\.)?([a-z]\w*)\s*\)|'
                     r':\s*([A-Z][\w.]*)\??\s*=\s*findViewById\(\s*(?:[\w.]*\.)?(?:id\.)?([a-z]\w*)\s*\)')  # val v: T? = findViewById(x)
found_views = collections.defaultdict(dict)  # layout -> {id: view class}
for p, s in FILES.items():
    if 'findViewById' not in s or 'implements ViewBinding' in s or p in id_classes or not file_L.get(p):
        continue
    L = file_L[p]
    names = set(LAYOUT_CLASSES) | {a for a, real in import_aliases(s).items() if real in LAYOUT_CLASSES} | \
        {a for a, t in file_r_type_alias.get(p, {}).items() if t == 'layout'}
    lref = [(m.start(), m.group(1)) for m in re.finditer(r'(?<![\w.])(?:' + '|'.join(sorted(names)) + r'|R\.layout)\.([a-z]\w*)\b', s)]
    own_l = [l for l in L if re.search(r'(?:Fragment|Activity|setContentView|layoutRes\s*(?::\s*Int)?\s*=|layoutId\s*(?::\s*Int)?\s*=)'
                                       r'\s*\(?\s*(?:[\w.]+\.)' + l + r'\b', s)]
    funs = [m.start() for m in re.finditer(r'\bfun\b|\b(?:public|private|protected)\s+[\w<>\[\]]+\s+\w+\s*\(', s)]
    imports = re.findall(r'^import\s+([\w.]+)', s, re.M)
    for m in FIND_RE.finditer(s):
        vid = m.group(2) or m.group(5) or m.group(7)
        if vid not in canon['id'] and vid not in used['id']:
            continue
        typ = m.group(1) or m.group(3) or m.group(4) or m.group(6) or 'View'
        fstart = max([f for f in funs if f < m.start()], default=0)
        before = [l for pos, l in lref if pos < m.start()]
        infn = [l for pos, l in lref if fstart <= pos < m.start()]
        after = [l for pos, l in lref if pos > m.start()]
        if infn:
            target = infn[-1]
        elif own_l:
            target = own_l[0]
        elif len(L) == 1:
            target = next(iter(L))
        else:
            target = before[-1] if before else (after[0] if after else None)
        if target and not lib_defines('layout', target):
            found_views[target].setdefault(vid, view_class(typ, imports, ''))
for l, vs in sorted(found_views.items()):
    src = layout_sources.get(l) or (bindings[l] if l in bindings else None)
    have = {v['id'] for v in src['views']} | {src.get('root_id')} if src else set()
    extra = [dict(id=i, type=t, var=i, include=None) for i, t in sorted(vs.items()) if i not in have]
    if src:
        if extra:
            layout_sources[l] = dict(src, views=src['views'] + extra, cls=src['cls'] + ' + findViewById')
    else:
        layout_sources[l] = dict(cls='findViewById', root='LinearLayout', merge=False, named=True, imports=[],
                                 root_id=None, views=extra, path=None)
want_layouts = sorted(layout_sources)
layout_from = {}
while want_layouts:
    l = want_layouts.pop(0)
    if l in emitted['layout'] or lib_defines('layout', l):
        continue
    b = layout_sources.get(l) or bindings.get(l)
    if b is None:
        continue
    w(f'layout/{l}.xml', layout_xml(l, b))
    emitted['layout'].add(l)
    layout_from[l] = b['cls']
used['color'].add('loading_background')
used['drawable'].add('empty')  # the drawable ResourceIdProvider falls back to for a name it can't find
for n in own('layout', used['layout'] - emitted['layout']):
    w(f'layout/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="{ANDROID_NS}"\n'
      '    android:layout_width="match_parent" android:layout_height="wrap_content" />\n')
    emitted['layout'].add(n)

# --- navigation graph
nav = [f'<?xml version="1.0" encoding="utf-8"?>\n<navigation xmlns:android="{ANDROID_NS}"\n'
       '    xmlns:app="http://schemas.android.com/apk/res-auto"\n    android:id="@+id/nav_graph"\n'
       '    app:startDestination="@id/splashFragment">\n']
for i, fq, kind in destinations:
    nav.append(f'    <{kind} android:id="@+id/{i}" android:name="{fq}" />\n')
nav.append('</navigation>\n')
w('xml/nav_graph.xml', ''.join(nav))  # aapt1 has no navigation type: the graph is an xml resource
used['id'].add('nav_graph')
emitted['xml'].add('nav_graph')

# --- strings / plurals with format args
CALLS = r'(?:getString|stringResource|getQuantityString|pluralStringResource|getText|context\.getString)'


def count_args(s, start):
    depth, n, i = 1, 0, start
    while i < len(s) and depth:
        c = s[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
        elif c == ',' and depth == 1 and not re.match(r'\s*\)', s[i + 1:i + 200]):
            n += 1
        elif c == '"':
            j = s.find('"', i + 1)
            i = j if j > 0 else i
        i += 1
    return n


def arg_counts(names_by_cls):
    res = collections.Counter()
    pat = re.compile(r'(getString|stringResource|getQuantityString|pluralStringResource|format)\s*\(\s*(?:id\s*=\s*)?'
                     r'(?:[\w.]*\.)?(\w+)\.(\w+)\s*,')
    for p, s in FILES.items():
        for m in pat.finditer(s):
            n = m.group(3)
            k = count_args(s, m.end() - 1 + 1) + 1  # args after the id
            if m.group(1) in ('getQuantityString', 'pluralStringResource'):
                k -= 1
            res[n] = max(res[n], k)
    return res


ARGS = arg_counts(None)


SPECIAL_STRINGS = {'continue_button': 'Continue', 'app_name': 'App name',
                   # the privacy settings make the _clickable words of the sentence 1 + 2 a link: they must stand in it
                   'analytics_settings_contact_support_1': 'Questions about your data?',
                   'analytics_settings_contact_support_2': 'Contact support',
                   'analytics_settings_contact_support_clickable': 'Contact support'}


def string_value(n):
    base = SPECIAL_STRINGS.get(n)
    if base is None:
        b = re.sub(r'_(button|btn|text|title|label)$', '', n) if not n.endswith(('_title_text',)) else n
        base = words(b if b else n)
    base = base.replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')
    k = ARGS.get(n, 0)
    toks = base.split(' ')
    slots = [j for j, t in enumerate(toks) if t.lower() in ('n', 'x')]
    if k and len(slots) == k:  # n_workouts -> "%1$s workouts": the arguments stand where the name says n
        for i, j in enumerate(slots, 1):
            toks[j] = f'%{i}$s'
        base = ' '.join(toks)
        base = base[:1].upper() + base[1:]
    elif k:
        base += ' ' + ' '.join(f'%{i}$s' for i in range(1, k + 1))
    return escape(base)


strings = own('string', used['string'])
str_items = []
for n in strings:
    v = string_value(n)
    fmt = ' formatted="false"' if '%' in v and ARGS.get(n, 0) == 0 else ''
    str_items.append(f'<string name="{n}"{fmt}>{v}</string>')
    emitted['string'].add(n)
plur = []
for n in own('plurals', used['plurals']):
    k = ARGS.get(n, 0)
    v = string_value(n)
    plur.append(f'<plurals name="{n}"><item quantity="one">{v}</item><item quantity="other">{v}</item></plurals>')
    emitted['plurals'].add(n)
w('values/strings.xml', xml_res(str_items + plur))

# --- colours
COLOR_WORDS = [('transparent', '#00000000'), ('white', '#FFFFFFFF'), ('black', '#FF000000'), ('navy', '#FF1F2A44'),
               ('red', '#FFE53935'), ('error', '#FFE53935'), ('green', '#FF43A047'), ('success', '#FF43A047'),
               ('blue', '#FF1E88E5'), ('yellow', '#FFFDD835'), ('orange', '#FFFB8C00'), ('pink', '#FFEC407A'),
               ('purple', '#FF8E24AA'), ('violet', '#FF8E24AA'), ('teal', '#FF00897B'), ('mint', '#FFB2DFDB'),
               ('beige', '#FFF5F0E6'), ('peach', '#FFFFCCBC'), ('coral', '#FFFF7F50'), ('gold', '#FFFFC107'),
               ('sage', '#FF9CAF88'), ('grey', '#FF9E9E9E'), ('gray', '#FF9E9E9E'), ('dark', '#FF333333'),
               ('light', '#FFEEEEEE'), ('background', '#FFFFFFFF'), ('bg', '#FFF5F5F5'), ('text', '#FF222222'),
               ('primary', '#FF1E88E5'), ('accent', '#FFFB8C00'), ('secondary', '#FF616161'), ('divider', '#FFE0E0E0'),
               ('stroke', '#FFE0E0E0'), ('shadow', '#33000000'), ('overlay', '#80000000')]


def color_value(n):
    low = n.lower()
    v = '#FF9E9E9E'
    for k, c in COLOR_WORDS:
        if k in low:
            v = c
            break
    m = re.search(r'(?:_|[a-z])(\d{1,2})$', n)
    if m and v not in ('#00000000',) and int(m.group(1)) in (5, 8, 10, 15, 20, 25, 30, 40, 50, 60, 70, 75, 80, 90):
        v = '#%02X' % round(int(m.group(1)) * 255 / 100) + v[3:]
    return v


col = []
for n in own('color', used['color']):
    col.append(f'<color name="{n}">{color_value(n)}</color>')
    emitted['color'].add(n)
w('values/colors.xml', xml_res(col))

# --- dimens, integers, bools
DIM_RE = re.compile(r'^-?\d+(\.\d+)?(dp|dip|sp|px|pt|mm|in)$')


def dimen_value(n):
    m = re.findall(r'(\d+)', n)
    num = m[-1] if m else '8'
    unit = 'sp' if re.search(r'text|font|size_sp|_sp\b', n) else 'dp'
    return num + unit


dim = []
for n in own('dimen', used['dimen']):
    v = dimen_value(n)
    if re.match(r'^-?\d+(\.\d+)?$', v):
        dim.append(f'<item name="{n}" type="dimen" format="float">{v}</item>')
    else:
        dim.append(f'<dimen name="{n}">{v}</dimen>')
    emitted['dimen'].add(n)
for n in own('integer', used['integer']):
    v = '0'
    dim.append(f'<integer name="{n}">{v}</integer>')
    emitted['integer'].add(n)
for n in own('bool', used['bool']):
    v = 'false'
    dim.append(f'<bool name="{n}">{v}</bool>')
    emitted['bool'].add(n)
for n in own('array', used['array']):
    dim.append(f'<array name="{n}" />')
    emitted['array'].add(n)
w('values/dimens.xml', xml_res(dim))

# --- ids
ids = own('id', used['id'])
w('values/ids.xml', xml_res([f'<item type="id" name="{n}" />' for n in ids]))
emitted['id'] |= set(ids)

# --- attrs and styleables: the project's own (those no library defines), as plain references
FW_ATTRS = set(open(os.path.join(HERE, 'framework29-attrs.txt')).read().split())
dropped_fw_attrs = set()
styleables = {}
for sn, al in own_styleables.items():
    if lib_defines('styleable', sn):
        continue
    keep = [a for a in al if not a.startswith('android:') or a[8:] in FW_ATTRS]
    dropped_fw_attrs |= {sn + '_' + a.replace(':', '_') for a in al if a not in keep}
    styleables[sn] = keep
attr_names = set(used['attr']) | {a for al in styleables.values() for a in al if not a.startswith('android:')}
attr_names = set(own('attr', attr_names))
attrs = [f'<attr name="{n}" format="reference" />' for n in sorted(attr_names)]
for sn in sorted(styleables):
    attrs.append(f'<declare-styleable name="{sn}">' + ''.join(f'<attr name="{a}" />' for a in styleables[sn]) +
                 '</declare-styleable>')
w('values/attrs.xml', xml_res(attrs))
emitted['attr'] |= attr_names

# --- styles
# AppCompat/Material resources are merged (android-libs): the app's themes descend from Material Components, so
# that AppCompat and Material widgets inflate under them.
THEME_PARENT = 'Theme.MaterialComponents.DayNight.NoActionBar'
sty = [f'<style name="AppTheme" parent="{THEME_PARENT}">'
       '<item name="android:windowBackground">@color/window_background</item>'
       '<item name="android:statusBarColor">@color/window_background</item></style>']
used['color'].add('window_background')
if 'window_background' not in emitted['color']:
    col.append(f'<color name="window_background">#FFFFFFFF</color>')
    emitted['color'].add('window_background')
    w('values/colors.xml', xml_res(col))
emitted['style'].add('AppTheme')
for n in own('style', used['style']):
    if n in emitted['style']:
        continue
    if 'TimePicker' in n:  # MaterialTimePicker.Builder.setTheme(): the picker's theme overlay
        parent = ' parent="ThemeOverlay.MaterialComponents.TimePicker"'
    elif 'Theme' in n or n.endswith('Dialog'):  # themes, and dialog themes (setStyle(..., R.style.X_Dialog))
        parent = f' parent="{THEME_PARENT}"'
    elif 'TextAppearance' in n:
        parent = ' parent="android:TextAppearance"'
    else:
        parent = ''
    sty.append(f'<style name="{n}"{parent} />')
    emitted['style'].add(n)
w('values/styles.xml', xml_res(sty))


# --- drawables: a plain solid square each, in a colour its name says (bg_white) or else one of a few light, distinct
# colours picked by name, so that placeholders tell apart and text over them stays readable
DRAWABLE_PALETTE = ['#FF90CAF9', '#FFA5D6A7', '#FFFFCC80', '#FFCE93D8', '#FFF48FB1', '#FF80CBC4', '#FFFFF59D',
                    '#FFBCAAA4', '#FF9FA8DA', '#FFE6EE9C', '#FFFFAB91', '#FF81D4FA']
COLOR_NAME_WORDS = {'transparent', 'white', 'black', 'navy', 'red', 'green', 'blue', 'yellow', 'orange', 'pink',
                    'purple', 'violet', 'teal', 'mint', 'beige', 'peach', 'coral', 'gold', 'sage', 'grey', 'gray'}


def drawable_color(n):
    parts = set(re.split(r'[_\d]+', n.lower()))
    for k, c in COLOR_WORDS:
        if k in COLOR_NAME_WORDS and k in parts:
            return c
    return DRAWABLE_PALETTE[zlib.crc32(n.encode()) % len(DRAWABLE_PALETTE)]


def drawable_size(n):
    return 24 if re.match(r'(ic|icon|ico)_', n) or n.startswith('ic') and '_' not in n else 48


for n in own('drawable', used['drawable'] | {'ic_launcher'}):
    sz = drawable_size(n)
    # a vector, not a <shape>: Compose's painterResource reads every XML drawable as a vector
    w(f'drawable/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<vector xmlns:android="{ANDROID_NS}" '
      f'android:width="{sz}dp" android:height="{sz}dp"\n    android:viewportWidth="{sz}" android:viewportHeight="{sz}">\n'
      f'    <path android:fillColor="{drawable_color(n)}" android:pathData="M0,0h{sz}v{sz}h-{sz}z" />\n</vector>\n')
    emitted['drawable'].add(n)

# --- anim / animator
for n in own('anim', used['anim']):
    w(f'anim/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="{ANDROID_NS}"\n'
      '    android:duration="200" android:fromAlpha="1.0" android:toAlpha="1.0" />\n')
    emitted['anim'].add(n)
for n in own('animator', used['animator']):
    w(f'animator/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator xmlns:android="{ANDROID_NS}"\n'
      '    android:duration="200" android:propertyName="alpha" android:valueFrom="1" android:valueTo="1" android:valueType="floatType" />\n')
    emitted['animator'].add(n)

# --- raw: Lottie placeholders (valid, empty compositions), html for *_html
LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"placeholder","ddd":0,"assets":[],"layers":[]}\n'
for n in own('raw', used['raw']):
    if n.endswith('html'):
        w(f'raw/{n}.html', '<!DOCTYPE html>\n<html><head><meta charset="utf-8"></head><body></body></html>\n')
    else:
        w(f'raw/{n}.json', LOTTIE)
    emitted['raw'].add(n)

# --- fonts: one free font file (DejaVu Sans, fonts-dejavu-core), the used names as families over it
fonts = own('font', used['font'])
if fonts:
    os.makedirs(RES + '/font', exist_ok=True)
    shutil.copy('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', RES + '/font/base_font.ttf')
    emitted['font'].add('base_font')
    for n in fonts:
        style = 'italic' if 'italic' in n else 'normal'
        weight = {'light': 300, 'semibold': 600, 'bold': 700, 'medium': 500}.get(n.rsplit('_', 1)[-1], 400)
        w(f'font/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<font-family xmlns:android="{ANDROID_NS}">\n'
          f'    <font android:font="@font/base_font" android:fontStyle="{style}" android:fontWeight="{weight}" />\n'
          '</font-family>\n')
        emitted['font'].add(n)

# ---------------------------------------------------------------- 7. public.xml: pin every emitted resource that has an id
pub = []
unpinned = collections.Counter()
# aapt1 requires attr to be the package's first type (0x7f01): the id classes' attr (0x7f04) and anim (0x7f01)
# numbers cannot be kept with it, so those two types are left to aapt.
NO_PIN = {'attr', 'anim'}
for t in sorted(emitted):
    for n in sorted(emitted[t]):
        if n in canon.get(t, {}) and t not in NO_PIN:
            pub.append(f'<public type="{t}" name="{n}" id="0x{canon[t][n]:08x}" />')
        else:
            unpinned[t] += 1
# library resources the id classes name keep those numbers too (public.xml may pin what an overlay folder defines)
lib_pinned = 0
for t in sorted(canon):
    if t in NO_PIN:
        continue
    for n in sorted(canon[t]):
        if n not in emitted[t] and lib_defines(t, n):
            pub.append(f'<public type="{t}" name="{n}" id="0x{canon[t][n]:08x}" />')
            lib_pinned += 1
w('values/public.xml', xml_res(pub))

# ---------------------------------------------------------------- 8. manifest
# The app's components: every concrete class (src/main/java, or a stand-in in stubs/) whose supertype chain reaches an
# Activity, Service or BroadcastReceiver. MainActivity is the launcher; the rest are not exported. A
# FirebaseMessagingService of the app's own package gets MESSAGING_EVENT (the others are reached through it, so they
# are left out: only one service may take the event). A receiver gets the actions its onReceive compares
# (Intent.ACTION_X, "a.b.c" ->); a receiver of BOOT_COMPLETED adds that permission. Permissions: INTERNET and
# ACCESS_NETWORK_STATE, and every Manifest.permission.X the code asks for.
COMPONENT_BASES = {'Activity': 'activity', 'AppCompatActivity': 'activity', 'ComponentActivity': 'activity',
                   'FragmentActivity': 'activity', 'Service': 'service', 'FirebaseMessagingService': 'service',
                   'JobIntentService': 'service', 'LifecycleService': 'service', 'IntentService': 'service',
                   'JobService': 'service', 'BroadcastReceiver': 'receiver'}
comp_index = collections.defaultdict(list)  # simple -> [(fqcn, super simple, path, abstract)]
comp_sources = dict(FILES)
for root, ds, fs in os.walk(os.path.join(ROOT, 'stubs')):
    for fn in fs:
        if fn.endswith(('.kt', '.java')):
            comp_sources[os.path.join(root, fn)] = read(os.path.join(root, fn))
for p, s in comp_sources.items():
    pk = re.search(r'^package\s+([\w.]+)', s, re.M)
    pk = pk.group(1) if pk else ''
    for m in re.finditer(r'^\s*((?:(?:public|internal|open|abstract|final|private)\s+)*)class\s+(\w+)', s, re.M):
        comp_index[m.group(2)].append((pk + '.' + m.group(2), supertype(s, m.end()).rsplit('.', 1)[-1], p,
                                       'abstract' in m.group(1)))


def component_kind(simple, seen=()):
    if simple in COMPONENT_BASES:
        return COMPONENT_BASES[simple], simple
    if simple in seen or simple not in comp_index:
        return None, None
    for fq, sup, p, ab in comp_index[simple]:
        if sup:
            k = component_kind(sup, seen + (simple,))
            if k[0]:
                return k
    return None, None


components = []  # (tag, fqcn, path, base)
for simple, opts in sorted(comp_index.items()):
    for fq, sup, p, ab in opts:
        if ab or not sup or not p.startswith(SRC) or fq == APP_PKG + '.main.MainActivity':
            continue
        k, base = component_kind(sup, (simple,))
        if not k:
            continue
        if base == 'FirebaseMessagingService' and not fq.startswith(APP_PKG + '.'):
            continue
        components.append((k, fq, p, base))
permissions = ['android.permission.INTERNET', 'android.permission.ACCESS_NETWORK_STATE']
for s in FILES.values():
    permissions += ['android.permission.' + x for x in re.findall(r'\bManifest\.permission\.(\w+)', s)]
comp_xml = []
for k, fq, p, base in sorted(components, key=lambda c: (c[0], c[1])):
    s = comp_sources[p]
    filters = []
    if base == 'FirebaseMessagingService':
        filters = ['com.google.firebase.MESSAGING_EVENT']
    elif k == 'receiver':
        filters = ['android.intent.action.' + a for a in re.findall(r'\bIntent\.ACTION_(\w+)\s*(?:->|,|\))', s)]
        filters += re.findall(r'"([a-z][a-z0-9_]*(?:\.[a-z0-9_]+){2,})"\s*(?:->|,\s*[^\n]*->)', s)
        filters += re.findall(r'\baction\s*==\s*"([a-z][a-z0-9_]*(?:\.[a-z0-9_]+){2,})"', s)
        if 'android.intent.action.BOOT_COMPLETED' in filters:
            permissions.append('android.permission.RECEIVE_BOOT_COMPLETED')
    filters = list(dict.fromkeys(filters))
    body = ''.join(f'                <action android:name="{a}" />\n' for a in filters)
    if body:
        comp_xml.append(f'        <{k} android:name="{fq}" android:exported="false">\n'
                        f'            <intent-filter>\n{body}            </intent-filter>\n        </{k}>\n')
    else:
        comp_xml.append(f'        <{k} android:name="{fq}" android:exported="false" />\n')
perm_xml = ''.join(f'    <uses-permission android:name="{x}" />\n' for x in dict.fromkeys(permissions))
w_manifest = f'''<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="{ANDROID_NS}"
    package="{APP_PKG}"
    android:versionCode="1"
    android:versionName="1.0">

    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="34" />

{perm_xml}
    <application
        android:name=".FacetoryApp"
        android:allowBackup="false"
        android:icon="@drawable/ic_launcher"
        android:label="@string/app_name"
        android:supportsRtl="true"
        android:theme="@style/AppTheme">

        <activity
            android:name=".main.MainActivity"
            android:exported="true"
            android:launchMode="singleTask"
            android:theme="@style/AppTheme"
            android:windowSoftInputMode="adjustResize">
            <intent-filter>
                <action android:name="android.intent.action.MAIN" />
                <category android:name="android.intent.category.LAUNCHER" />
            </intent-filter>
        </activity>
{''.join(comp_xml)}        <!-- the process lifecycle (ProcessLifecycleOwner) starts through androidx.startup, as its library's manifest says -->
        <provider android:name="androidx.startup.InitializationProvider"
            android:authorities="face.yoga.skincare.app.androidx-startup" android:exported="false">
            <meta-data android:name="androidx.lifecycle.ProcessLifecycleInitializer" android:value="androidx.startup" />
        </provider>
        <!-- Google Play services' version, as play-services-basement's library manifest says -->
        <meta-data android:name="com.google.android.gms.version" android:value="@integer/google_play_services_version" />
        <!-- CameraX finds its Camera2 implementation here, as camera-camera2's library manifest says -->
        <service android:name="androidx.camera.core.impl.MetadataHolderService" android:enabled="false" android:exported="false">
            <meta-data android:name="androidx.camera.core.impl.MetadataHolderService.DEFAULT_CONFIG_PROVIDER"
                android:value="androidx.camera.camera2.Camera2Config$DefaultProvider" />
        </service>
        <!-- ML Kit starts through its provider and finds its parts through this service, as its libraries' manifests say -->
        <provider android:name="com.google.mlkit.common.internal.MlKitInitProvider"
            android:authorities="face.yoga.skincare.app.mlkitinitprovider" android:exported="false" android:initOrder="99" />
        <service android:name="com.google.mlkit.common.internal.MlKitComponentDiscoveryService" android:exported="false">
            <meta-data android:name="com.google.firebase.components:com.google.mlkit.common.internal.CommonComponentRegistrar"
                android:value="com.google.firebase.components.ComponentRegistrar" />
            <meta-data android:name="com.google.firebase.components:com.google.mlkit.vision.common.internal.VisionCommonRegistrar"
                android:value="com.google.firebase.components.ComponentRegistrar" />
        </service>
    </application>
</manifest>
'''
if 'app_name' not in emitted['string']:
    str_items.append('<string name="app_name">App name</string>')
    emitted['string'].add('app_name')
    w('values/strings.xml', xml_res(str_items + plur))
    if 'app_name' in canon['string']:
        pub.append(f'<public type="string" name="app_name" id="0x{canon["string"]["app_name"]:08x}" />')
        w('values/public.xml', xml_res(pub))
with open(OUT + '/AndroidManifest.xml', 'w') as f:
    f.write(w_manifest)

# ---------------------------------------------------------------- 9. check: each layout holds the views of every binding
# that binds it (by the pairs of 4b, and each binding's own inflate()), with the id and a type the binding can cast to
def layout_views(l):
    p = os.path.join(RES, 'layout', l + '.xml')
    if not os.path.exists(p):
        return None
    got = {}
    root = ET.parse(p).getroot()
    for el in root.iter():
        i = el.get('{%s}id' % ANDROID_NS)
        if i:
            got[i.split('/', 1)[1]] = el.tag
    return got


layout_check = []
checks = {(l, b) for l, bs in layout_bindings.items() for b in bs} | \
    {(l, b['cls']) for l, b in bindings.items() if b['named']}
for l, bn in sorted(checks):
    got = layout_views(l)
    if got is None:
        if not lib_defines('layout', l):
            layout_check.append(f'{l}: not written ({bn})')
        continue
    b = bindings[binding_layout[bn]]
    miss = [v['id'] for v in b['views'] if v['id'] and v['id'] not in got]
    if b.get('root_id') and b['root_id'] not in got:
        miss.append(b['root_id'])
    clash = [f"{v['id']}:{got[v['id']]}!={v['type']}" for v in b['views']
             if v['id'] in got and not v['include'] and got[v['id']] != 'include'
             and got[v['id']].rsplit('.', 1)[-1] != v['type'].rsplit('.', 1)[-1]
             and v['type'].rsplit('.', 1)[-1] not in ('View', 'ViewGroup')]
    if miss or clash:
        layout_check.append(f'{l} <- {bn}: missing {miss} types {clash}')

# --- kept by hand: names the code reaches where the scan above can't see them, and attributes its code relies on
def patch(rel, old, new):
    p = os.path.join(OUT, rel)
    t = open(p).read()
    if new not in t:
        open(p, 'w').write(t.replace(old, new, 1))


patch('res/values/strings.xml', '</resources>', '    <string name="all_content">All content</string>\n</resources>')
patch('res/values/strings.xml', 'Reminder time format %1$s %2$s', '%1$02d:%2$02d')  # the view model parses "hours:minutes"
patch('res/values/colors.xml', '</resources>', '    <color name="base_gray_60">#999E9E9E</color>\n</resources>')
patch('res/values/public.xml', '</resources>', '    <public type="color" name="base_gray_60" id="0x7f060059" />\n</resources>')
patch('res/values/styles.xml', '<style name="Theme_AlManageSubscription_MainTheme" parent="Theme.MaterialComponents.DayNight.NoActionBar" />',
      '<style name="Theme.AlManageSubscription.MainTheme" parent="AppTheme" />')  # R keeps one field for the dotted name
patch('res/layout/tag_text.xml', 'android:layout_height="wrap_content" />', 'android:layout_height="wrap_content" android:checkable="true" />')
for n, c in [('ic_24_line_repeat_dark', '#FF333333'), ('ic_arrow_forward', '#FF9FA8DA'), ('images_24_navigation_arrow1', '#FF90CAF9'),
             ('images_24_navigation_arrow_preview', '#FF90CAF9')]:
    w(f'drawable/{n}.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<vector xmlns:android="{ANDROID_NS}" android:width="24dp" android:height="24dp"\n'
      f'    android:viewportWidth="24" android:viewportHeight="24">\n    <path android:fillColor="{c}" android:pathData="M0,0h24v24h-24z" />\n</vector>\n')

report = dict(layout_check=layout_check, 
    emitted={t: len(v) for t, v in sorted(emitted.items())}, pinned=len(pub), lib_pinned=lib_pinned, unpinned=dict(unpinned),
    layouts_from_bindings=len(layout_from), layout_pairs={l: layout_from[l] for l in sorted(layout_from)}, destinations=len(destinations), nav_ids_without_class=no_class,
    code_refs={t: len(v) for t, v in sorted(used.items())},
    code_refs_without_id={t: sorted(n for n in used[t] if n not in canon.get(t, {}))[:400] for t in sorted(used) if t in canon},
    lib_names_skipped={t: len(set(used[t]) - set(own(t, used[t]))) for t in sorted(used)},
    id_conflicts=len(id_conflicts), dropped_post29_attrs=sorted(dropped_fw_attrs),
)
REPORT_DIR = os.path.join(ROOT, 'target', 'resgen')
os.makedirs(REPORT_DIR, exist_ok=True)
json.dump(report, open(os.path.join(REPORT_DIR, 'report.json'), 'w'), indent=1)
with open(os.path.join(REPORT_DIR, 'conflicts.txt'), 'w') as f:
    for c in id_conflicts:
        f.write('%s %s %s %d kept %s\n' % c)
print(json.dumps({k: v for k, v in report.items() if k != 'code_refs_without_id'}, indent=1))
