#!/usr/bin/env python3
"""Static cascade from the latest whole-tree probe: files with probe errors ('start list'), then files importing
classes defined only in excluded files. Writes /tmp/fp-now/reasons.txt (same format as fixpoint.py)."""
import os, re
SRC = '/work/main/src/main/java'
bad = set()
for l in open('/tmp/probe-latest/kotlin-errors.txt', errors='replace'):
    m = re.match(r'^(\S+\.(?:kt|java)):\d+:\d+: error:', l)
    if m and 'DaggerAppComponent' not in l and '/src/main/java/' in os.path.abspath(m.group(1)):
        bad.add(os.path.abspath(m.group(1)).split('/src/main/java/', 1)[1])
allf = []; decl = {}; imports = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        p = os.path.join(d, f); r = os.path.relpath(p, SRC); allf.append(r)
        t = open(p, errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pk = m.group(1) if m else ''
        for n in re.findall(r'^(?:public |internal |private |abstract |open |sealed |data |final |enum |annotation |inline |value |fun )*(?:class|interface|object|enum class|typealias)\s+(\w+)', t, re.M) + re.findall(r'^(?:public |internal )?(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', t, re.M):
            decl.setdefault(pk + '.' + n, set()).add(r)
        imports[r] = [i.rstrip(';') for i in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', t, re.M)]
skip = {'app/di/MainActivitySubcomponent.kt', 'app/di/BindingsModule.kt', 'app/di/AppComponent.kt'}
reason = {f: 'start list' for f in bad}
excl = set(bad); changed = True
while changed:
    changed = False
    for f in allf:
        if f in excl or f in skip: continue
        for i in imports[f]:
            ds = decl.get(i)
            if ds and all(d in excl for d in ds):
                excl.add(f); reason[f] = 'imports ' + i; changed = True; break
open('/tmp/fp-now/reasons.txt.tmp', 'w').write(''.join(f'{f}\t{reason[f]}\n' for f in sorted(excl)))
os.replace('/tmp/fp-now/reasons.txt.tmp', '/tmp/fp-now/reasons.txt')
print(len(excl), 'excluded of', len(allf))
