#!/usr/bin/env python3
"""Resource pipeline for a Maven-only Android build (aapt v1, no SDK).
usage: build_res.py <basedir> [<builddir>]     (run by exec-maven-plugin in generate-sources)
inputs : target/aar/*.aar (copied by maven-dependency-plugin), src/main/res, src/main/AndroidManifest.xml,
         committed R.java files under src/main/java (their ids are pinned), tools/framework-extra/
outputs: target/classes/**            AAR classes.jar contents (so javac/kotlinc/surefire see them)
         target/app-resources.ap_    resource APK for Robolectric (android_resource_apk)
         target/R.txt                final symbol table
         target/generated-sources/aar-r/**/R.java   R for every AAR package that has no committed R
"""
import os, re, sys, glob, shutil, subprocess, zipfile, time
base = os.path.abspath(sys.argv[1]); target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
t0 = time.time()
def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr); sys.exit('FAILED: ' + ' '.join(cmd[:3]))
    return r.stdout

# 1. unpack AARs, put classes.jar (+ libs/*.jar) contents into target/classes
unp = os.path.join(target, 'aar-unpacked'); shutil.rmtree(unp, ignore_errors=True)
classes = os.path.join(target, 'classes'); os.makedirs(classes, exist_ok=True)
aars = sorted(glob.glob(os.path.join(target, 'aar', '*.aar')))
for a in aars:
    d = os.path.join(unp, os.path.basename(a)[:-4])
    with zipfile.ZipFile(a) as z: z.extractall(d)
    for j in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'): z.extract(n, classes)

# 2. make AAR res aapt-v1 compatible
prep = os.path.join(target, 'aar-res')
run([sys.executable, os.path.join(base, 'tools', 'prep_aar_res.py'), unp, prep, '29'])

# 3. extra framework attrs (android:lStar ...) as a second -I
fwx = os.path.join(target, 'framework-extra.apk')
run(['aapt', 'package', '-f', '-x', '-M', os.path.join(base, 'tools', 'framework-extra', 'AndroidManifest.xml'),
     '-S', os.path.join(base, 'tools', 'framework-extra', 'res'), '-F', fwx])

# 4. committed R classes -> pinned ids
def parse_r(path):
    src = open(path, encoding='utf-8').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M).group(1)
    out = {}; arrays = {}
    heads = list(re.finditer(r'static\s+(?:final\s+)?class\s+(\w+)', src))
    for i, cm in enumerate(heads):
        typ = cm.group(1); body = src[cm.end(): heads[i + 1].start() if i + 1 < len(heads) else len(src)]
        for m in re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', body):
            out[(typ, m.group(1))] = int(m.group(2), 0)
        for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', body):
            arrays[m.group(1)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
    return pkg, out, arrays
committed = {}
for p in glob.glob(os.path.join(base, 'src', 'main', 'java', '**', 'R.java'), recursive=True):
    pkg, ints, arrs = parse_r(p)
    committed[pkg] = (ints, arrs)

aar_res_args = []
for d in sorted(glob.glob(os.path.join(prep, '*', 'res'))): aar_res_args += ['-S', d]
appres = os.path.join(target, 'app-res'); shutil.rmtree(appres, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src', 'main', 'res'), appres)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
def aapt(out_apk, rtxt_dir):
    os.makedirs(os.path.join(rtxt_dir, 'aapt-R-unused'), exist_ok=True)
    return run(['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
                '-M', manifest, '-S', appres] + aar_res_args +
               ['-I', FW, '-I', fwx, '-F', out_apk,
                # aapt v1 only writes R.txt when it also generates R.java: let it write the app R.java into a
                # scratch dir that is never compiled (the committed R.java is the one that gets compiled)
                '-m', '-J', os.path.join(rtxt_dir, 'aapt-R-unused'), '--output-text-symbols', rtxt_dir])

# pass 1 (no pins): learn real resource names (R field names have '.' -> '_')
p1 = os.path.join(target, 'aapt-pass1'); os.makedirs(p1, exist_ok=True)
aapt(os.path.join(p1, 'res.ap_'), p1)
names = {}
for m in re.finditer(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([^:\s]+):', run(['aapt', 'dump', 'resources', os.path.join(p1, 'res.ap_')])):
    names[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
pins = {}; missing = []
for pkg, (ints, _) in sorted(committed.items()):
    for (typ, fld), val in sorted(ints.items()):
        if typ == 'styleable': continue
        real = names.get((typ, fld))
        if real is None: missing.append(f'{pkg}.R.{typ}.{fld}'); continue
        if (typ, real) in pins and pins[(typ, real)] != val:
            sys.exit(f'conflicting committed ids for {typ}/{real}: 0x{pins[(typ, real)]:08x} vs 0x{val:08x}')
        pins[(typ, real)] = val
# aapt v1 aborts ("First type is not attr!") unless attr is type 0x01; aapt2 tables have attr at 0x04 or so.
# Build with the two type ids swapped and swap them back in the binary APK afterwards (tools/arsc_remap.py).
attr_types = {v >> 16 & 0xff for (t, _), v in pins.items() if t == 'attr'}
assert len(attr_types) <= 1, attr_types
attr_type = attr_types.pop() if attr_types else 1
perm = {1: attr_type, attr_type: 1} if attr_type != 1 else {}
def to_aapt(v): return (v & 0xff00ffff) | (perm.get(v >> 16 & 0xff, v >> 16 & 0xff) << 16)
with open(os.path.join(appres, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/build_res.py from committed R.java files -->\n<resources>\n')
    for (typ, real), val in sorted(pins.items(), key=lambda kv: kv[1]):
        f.write(f'    <public type="{typ}" name="{real}" id="0x{to_aapt(val):08x}"/>\n')
    f.write('</resources>\n')

# aapt v1 rejects <public type="id"> for ids that only come from @+id/ in layouts ("Public symbol id/x declared
# here is not defined"): declare every pinned id explicitly as a values resource too
with open(os.path.join(appres, 'values', 'pinned_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, real) in sorted(pins):
        if typ == 'id': f.write(f'    <item type="id" name="{real}"/>\n')
    f.write('</resources>\n')

# pass 2 (pinned): the real resource APK
p2 = os.path.join(target, 'aapt-pass2')
aapt(os.path.join(p2, 'res.ap_'), p2)
sys.path.insert(0, os.path.join(base, 'tools'))
import arsc_remap
arsc_remap.remap_apk(os.path.join(p2, 'res.ap_'), os.path.join(target, 'app-resources.ap_'), perm)
def final_id(v): return arsc_remap.remap_id(v, perm)
final = {}; final_arrays = {}
with open(os.path.join(target, 'R.txt'), 'w') as rtxt:
    for line in open(os.path.join(p2, 'R.txt')):
        m = re.match(r'int (\w+) (\w+) (0x[0-9a-f]+|\d+)$', line.strip())
        if m:
            v = int(m.group(3), 0); v = v if m.group(1) == 'styleable' else final_id(v)
            final[(m.group(1), m.group(2))] = v
            rtxt.write(f'int {m.group(1)} {m.group(2)} ' + (str(v) if m.group(1) == 'styleable' else f'0x{v:08x}') + '\n'); continue
        m = re.match(r'int\[\] styleable (\w+) \{(.*)\}', line.strip())
        if m:
            final_arrays[m.group(1)] = [final_id(int(x, 0)) for x in m.group(2).replace(' ', '').split(',') if x]
            rtxt.write(f'int[] styleable {m.group(1)} {{ ' + ', '.join(f'0x{x:08x}' for x in final_arrays[m.group(1)]) + ' }\n')

# verify committed R classes against the compiled table
bad = []
for pkg, (ints, arrs) in committed.items():
    for k, v in ints.items():
        if k in final and final[k] != v: bad.append(f'{pkg}.R.{k[0]}.{k[1]} committed=0x{v:x} table=0x{final[k]:x}')
    for k, v in arrs.items():
        if k in final_arrays and final_arrays[k] != v: bad.append(f'{pkg}.R.styleable.{k} array differs')
if bad: sys.exit('committed R does not match resource table:\n  ' + '\n  '.join(bad))

# 5. R classes for AAR packages (from each AAR's R.txt symbol list, values from the final table)
gen = os.path.join(target, 'generated-sources', 'aar-r'); shutil.rmtree(gen, ignore_errors=True)
bypkg = {}
for d in sorted(glob.glob(os.path.join(unp, '*'))):
    mf = os.path.join(d, 'AndroidManifest.xml'); rt = os.path.join(d, 'R.txt')
    if not (os.path.exists(mf) and os.path.exists(rt)): continue
    pkg = re.search(r'package="([^"]+)"', open(mf).read()).group(1)
    syms = bypkg.setdefault(pkg, set())
    for line in open(rt):
        parts = line.split()
        if len(parts) >= 3: syms.add((parts[1], parts[2]))
written = []
for pkg, syms in sorted(bypkg.items()):
    if pkg in committed or not syms: continue
    types = {}
    for typ, name in syms: types.setdefault(typ, set()).add(name)
    lines = [f'package {pkg};', '', '/** generated by tools/build_res.py (aapt v1 table + AAR R.txt) */', 'public final class R {']
    for typ in sorted(types):
        lines.append(f'    public static final class {typ} {{')
        for name in sorted(types[typ]):
            if typ == 'styleable' and name in final_arrays:
                lines.append(f'        public static final int[] {name} = {{ ' + ', '.join(f'0x{x:08x}' for x in final_arrays[name]) + ' };')
            elif (typ, name) in final:
                lines.append(f'        public static final int {name} = 0x{final[(typ, name)]:08x};')
        lines.append('    }')
    lines.append('}')
    p = os.path.join(gen, *pkg.split('.'), 'R.java'); os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write('\n'.join(lines) + '\n'); written.append(pkg)
print(f'build_res: type permutation {perm}, {len(aars)} AARs, {len(pins)} pinned ids, {len(missing)} committed ids not in table, '
      f'{len(written)} library R classes, committed R packages skipped: {sorted(committed)}, {time.time()-t0:.1f}s')
if missing: print('  not in table (skipped): ' + ', '.join(missing[:20]))
