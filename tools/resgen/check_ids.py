"""Compare `aapt dump resources` of the built package with every id class of the tree.
Usage: python3 tools/resgen/check_ids.py PACKAGE.ap_"""
import re, sys, subprocess
ap = sys.argv[1]  # the package aapt wrote (-F)
import os
SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'java')
SRC = os.path.normpath(SRC)
dump = subprocess.run(['aapt', 'dump', 'resources', ap], capture_output=True, text=True).stdout
got = {}
for m in re.finditer(r'spec resource (0x7f[0-9a-f]{6}) [\w.]+:(\w+)/(\w+):', dump):
    got[(m.group(2), m.group(3))] = int(m.group(1), 16)
TB = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0d: 'layout',
      0x12: 'plurals', 0x13: 'raw', 0x14: 'string', 0x15: 'style'}
import os
for root, ds, fs in sorted(os.walk(SRC)):
    for f in sorted(fs):
        p = os.path.join(root, f)
        if not f.endswith(('.java', '.kt')): continue
        s = open(p, errors='replace').read()
        flds = [(m.group(1), int(m.group(2), 0)) for m in re.finditer(r'\b(?:int|Int)\s+(\w+)\s*=\s*(2\d{9}|0x7f[0-9a-fA-F]{6})\b', s)]
        if len(flds) < 2: continue
        t = TB.get((flds[0][1] >> 16) & 0xff)
        present = [(n, v) for n, v in flds if (t, n) in got]
        eq = sum(1 for n, v in present if got[(t, n)] == v)
        print('%-45s %-8s fields %4d  in build %4d  equal %4d' % (p[len(SRC) + 1:], t, len(flds), len(present), eq))
