#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles: kotlinc (with Java sources read), then javac,
excluding files with errors (and files importing classes only defined in excluded files) until both are clean.
Usage: fixpoint.py OUTDIR [--rgen DIR] [--start excludes.txt] ; writes OUTDIR/build-excludes.txt"""
import os, re, subprocess, sys, glob, time
ROOT = os.environ.get('FP_ROOT', '/work/main'); SRC = ROOT + '/src/main/java'; STUBS = ROOT + '/stubs'
CP = sorted(glob.glob('/tmp/cp-stable/*.jar'))
KC = '/tmp/kc-stable/*'; PL = '/tmp/plugins-stable'
out = sys.argv[1]; os.makedirs(out, exist_ok=True)
os.chdir(ROOT)
LIBRES = ROOT + '/android-libs/target/lib-res'
EXTRA_PKGS = open(LIBRES + '/packages.txt').read().strip()
LIBDIRS = [a for d in open(LIBRES + '/dirs.txt').read().split() for a in ('-S', d)]
args = sys.argv[2:]
rgen = None
if os.path.exists(ROOT + '/src/main/AndroidManifest.xml'):
    rgen = out + '/rgen'; subprocess.run(['rm', '-rf', rgen]); os.makedirs(rgen)
    r = subprocess.run(['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + LIBDIRS + ['-I',
        '/usr/share/android-framework-res/framework-res.apk', '-F', out + '/app.ap_', '-J', rgen, '--auto-add-overlay',
        '--extra-packages', EXTRA_PKGS], capture_output=True, text=True)
    if r.returncode: print('aapt failed', r.stderr[-3000:]); sys.exit(1)
start = args[args.index('--start') + 1] if '--start' in args else None
allf = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            allf.append(os.path.relpath(os.path.join(d, f), SRC))
allf.sort()
excl = set()
reason = {}
if start:
    import fnmatch
    pats = [l.strip() for l in open(start) if l.strip() and not l.startswith('#')]
    rx = [re.compile(fnmatch.translate(p).replace('.*.*/', '(.*/)?').replace('.*.*', '.*')) for p in pats]
    excl = {f for f in allf if any(r.match(f) for r in rx)}
# FQN map for the import cascade
decl = {}
pkg_of = {}
for f in allf:
    try:
        t = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    except Exception:
        continue
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    p = m.group(1) if m else ''
    pkg_of[f] = p
    names = re.findall(r'^(?:public |internal |private |abstract |open |sealed |data |final |enum |annotation |inline |value |fun )*(?:class|interface|object|enum class|typealias)\s+(\w+)', t, re.M)
    names += re.findall(r'^(?:public |internal )?(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', t, re.M)
    for n in names:
        decl.setdefault(p + '.' + n, set()).add(f)
imports = {}
for f in allf:
    t = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
    imports[f] = [i.rstrip(';') for i in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', t, re.M)]
def cascade():
    changed = True; n = 0
    while changed:
        changed = False
        for f in allf:
            if f in excl: continue
            if f in pruned: continue
            for i in imports[f]:
                ds = decl.get(i)
                if ds and all(d in excl for d in ds):
                    excl.add(f); reason.setdefault(f, 'imports ' + i); changed = True; n += 1; break
    return n
# Files whose lines are independent entries (component builders, bindings): a line with an error is dropped
# from a working copy instead of excluding the whole file; the copies are written back at the end.
PRUNE = ['app/di/MainActivitySubcomponent.kt', 'app/di/BindingsModule.kt', 'app/di/AppComponent.kt']
pruned = {}
for f in PRUNE:
    if os.path.exists(os.path.join(SRC, f)):
        pruned[f] = open(os.path.join(SRC, f)).read().split('\n')
def pruned_path(f):
    return os.path.join(out, 'pruned', f)
def write_pruned():
    for f, lines in pruned.items():
        os.makedirs(os.path.dirname(pruned_path(f)), exist_ok=True)
        open(pruned_path(f), 'w').write('\n'.join(l for l in lines if l is not None))
def run(cmd, log):
    with open(log, 'w') as fh:
        return subprocess.run(cmd, stdout=fh, stderr=subprocess.STDOUT).returncode
it = 0
while True:
    it += 1
    c = cascade()
    inc = [f for f in allf if f not in excl]
    write_pruned()
    files = [pruned_path(f) if f in pruned else os.path.join(SRC, f) for f in inc]
    extra = [STUBS] if os.path.isdir(STUBS) else []
    if rgen: extra.append(rgen)
    # kapt writes DaggerAppComponent in the real build; a placeholder lets kotlinc type-check its users here
    dg = os.path.join(out, 'dagger-placeholder/app/di'); os.makedirs(dg, exist_ok=True)
    open(dg + '/DaggerAppComponent.java', 'w').write('package app.di;\npublic final class DaggerAppComponent {\n'
        '  public static AppComponent.Builder builder() { throw new UnsupportedOperationException(); }\n}\n')
    if 'app/di/AppComponent.kt' in inc: extra.append(os.path.join(out, 'dagger-placeholder'))
    lst = os.path.join(out, 'files.txt'); open(lst, 'w').write('\n'.join(files + extra))
    kout = os.path.join(out, 'kout'); subprocess.run(['rm', '-rf', kout])
    t0 = time.time()
    rc = run(['java', '-Xmx10g', '-Xss8m', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
              '-jvm-target', '17', '-nowarn', '-opt-in=kotlin.ExperimentalStdlibApi', '-Xnullability-annotations=@android.annotation:warn',
              '-Xplugin=' + PL + '/kotlin-compose-compiler-plugin-embeddable-2.4.21.jar',
              '-Xplugin=' + PL + '/kotlin-serialization-compiler-plugin-embeddable-2.4.21.jar',
              '-classpath', ':'.join(CP), '-d', kout, '@' + lst], os.path.join(out, 'kotlin.log'))
    log = open(os.path.join(out, 'kotlin.log'), errors='replace').read()
    bad = set(); dropped = 0
    live_of = {f: [i for i, l in enumerate(lines) if l is not None] for f, lines in pruned.items()}
    hard = {}; dropped_in = {}
    for m in re.finditer(r'^([^:\n ]+\.(?:kt|java)):(\d+):\d+: error:', log, re.M):
        p = os.path.abspath(m.group(1))
        pp = os.path.join(out, 'pruned') + '/'
        if p.startswith(pp):
            f = os.path.relpath(p, pp); ln = int(m.group(2))
            # line numbers refer to the written copy (None lines are skipped there)
            live = live_of[f]
            line = pruned[f][live[ln - 1]]
            if line is not None and re.match(r'\s*(fun |val |@Binds |import |[\w.]+::class,\s*$)', line):
                pruned[f][live[ln - 1]] = None; dropped += 1; dropped_in[f] = dropped_in.get(f, 0) + 1
            elif line is not None:
                hard.setdefault(f, line.strip()[:200])
            continue
        if p.startswith(SRC + '/'):
            bad.add(os.path.relpath(p, SRC))
            reason.setdefault(os.path.relpath(p, SRC), 'kotlin: ' + log[m.end():log.find('\n', m.end())].strip()[:200])
        else: print('ERROR OUTSIDE src/main/java:', p, flush=True)
    # an error on a line that can't be dropped (say the `modules = [` of a list whose entry is dropped) counts only
    # when nothing was dropped from that file in this round
    for f, line in hard.items():
        if not dropped_in.get(f):
            bad.add(f); reason.setdefault(f, 'kotlin (pruned copy): ' + line)
    if rc != 0 and not bad and not dropped:
        print('kotlinc failed without file errors; see', out + '/kotlin.log', flush=True); print(log[-3000:]); sys.exit(1)
    print(f'iter {it}: cascade {c}, included {len(inc)}, kotlin errors in {len(bad)} files, {dropped} lines pruned ({time.time()-t0:.0f}s)', flush=True)
    if 0 < len(bad) <= 5: print('   bad:', sorted(bad), flush=True)
    if bad or dropped:
        excl |= bad; continue
    jfiles = [f for f in files if f.endswith('.java')]
    for e in extra:
        for d, _, fs in os.walk(e):
            jfiles += [os.path.join(d, x) for x in fs if x.endswith('.java')]
    jl = os.path.join(out, 'jfiles.txt'); open(jl, 'w').write('\n'.join(jfiles))
    jout = os.path.join(out, 'jout'); subprocess.run(['rm', '-rf', jout]); os.makedirs(jout)
    rc = run(['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-d', jout, '-cp', ':'.join(CP + [kout]), '@' + jl],
             os.path.join(out, 'javac.log'))
    log = open(os.path.join(out, 'javac.log'), errors='replace').read()
    bad = set()
    for m in re.finditer(r'^([^:\n ]+\.java):\d+: error:', log, re.M):
        p = os.path.abspath(m.group(1))
        if p.startswith(SRC + '/'):
            bad.add(os.path.relpath(p, SRC))
            reason.setdefault(os.path.relpath(p, SRC), 'javac: ' + log[m.end():log.find('\n', m.end())].strip()[:200])
        else: print('JAVA ERROR OUTSIDE src/main/java:', p, flush=True)
    print(f'iter {it}: javac errors in {len(bad)} files', flush=True)
    if rc != 0 and not bad:
        print('javac failed without file errors'); print(log[-3000:]); sys.exit(1)
    if not bad: break
    excl |= bad
for f, lines in pruned.items():
    if f not in excl:
        open(os.path.join(SRC, f), 'w').write('\n'.join(l for l in lines if l is not None))
with open(os.path.join(out, 'build-excludes.txt'), 'w') as fh:
    fh.write('# First-commit sources that do not compile yet (paths relative to src/main/java); taken off as they compile.\n')
    for f in sorted(excl): fh.write(f + '\n')
open(os.path.join(out, 'reasons.txt'), 'w').write(''.join(f'{f}\t{reason.get(f, "start list")}\n' for f in sorted(excl)))
print('done: included', len(allf) - len(excl), 'of', len(allf))
