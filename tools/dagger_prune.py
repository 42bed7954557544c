#!/usr/bin/env python3
"""Reads a Maven log with Dagger errors; drops from MainActivitySubcomponent.kt the builder lines of screen components
whose graphs have errors. Prints the errors that are not inside a screen component."""
import re, sys
log = open(sys.argv[1], errors='replace').read()
comp_file = sys.argv[2]
errors = re.split(r'\n(?=\[ERROR\] /[^\n]*error: )', log)
screen = set(); other = []
for e in errors:
    if 'error:' not in e or '[ERROR] /' not in e: continue
    m = re.findall(r'app\.di\.MainActivitySubcomponent → ([\w.]+)', e)
    m2 = re.findall(r'MainActivitySubcomponent → ([\w.]+)', e)
    if m or m2:
        screen.update(x.split('.')[-1] for x in (m or m2))
    else:
        other.append(e[:1500])
src = open(comp_file).read().split('\n')
keep = []
dropped = []
for l in src:
    t = l.strip()
    if re.match(r'(fun |val )', t) and any(re.search(r'\b%s\.Builder\b' % re.escape(c), t) for c in screen):
        dropped.append(t); continue
    keep.append(l)
open(comp_file, 'w').write('\n'.join(keep))
print('screen components with errors:', sorted(screen))
print('dropped builder lines:', len(dropped))
seen = set()
for e in other:
    k = e.split('\n')[0][-200:]
    if k in seen: continue
    seen.add(k); print('----\n' + e)
