#!/usr/bin/env python3
"""Android part of the Maven build, run in generate-sources: resources.py FRAMEWORK_RES_APK TARGET_DIR

1. Unpacks every AAR that Maven copied to TARGET/aars/main (and the test-only ones in TARGET/aars/test) and puts
   their classes.jar and libs/*.jar contents into TARGET/classes (TARGET/test-classes for test-only AARs).
2. Copies each AAR's res/ and mends what Debian's aapt 1 cannot read.
3. Links src/main/res (first) with the AARs' res (overlays) against framework-res.apk and a tiny package of the
   framework names newer than it, into TARGET/res/resources.ap_, with R.java for ly.amm1 and R.txt.
4. Writes an R class for each AAR's package from its own R.txt with the merged values.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

framework, target = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
gen = os.path.join(target, 'generated-sources', 'r')
out = os.path.join(target, 'res')
unpacked = os.path.join(target, 'aar')
os.makedirs(out, exist_ok=True)

# Framework names newer than API 29 that the libraries use, at their real ids (android.R of android-all).
NEWER_FRAMEWORK = {('attr', 'lStar'): ('0x01010647', '<attr name="lStar" format="float"/>')}


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds a library's top-level functions (core's View.isInvisible) through its .kotlin_module.
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith('META-INF/')
                                               or n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
    return dest


main_aars = sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))
main_names = {os.path.basename(a) for a in main_aars}
libs = [unpack(a, os.path.join(target, 'classes')) for a in main_aars]
for a in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
    if os.path.basename(a) not in main_names:
        unpack(a, os.path.join(target, 'test-classes'))


def mend_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            a = attr.group(0)
            n = re.search(r'name="([^"]+)"', a).group(1)
            if n in seen:
                continue
            seen.add(n)
            if n.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            lines.append(a)
        return m.group(1) + '\n'.join(lines) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


res_dirs = []
for lib in libs:
    src = os.path.join(lib, 'res')
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dest = os.path.join(out, 'aar-res', os.path.basename(lib))
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    shutil.copytree(src, dest)
    defined, used = set(), set()
    for path in glob.glob(os.path.join(dest, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = mend_values(text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
        defined.update(re.findall(r'@\+id/([\w.]+)', text))
        defined.update(re.findall(r'<item type="id" name="([\w.]+)"', text))
        used.update(re.findall(r'"@id/([\w.]+)"', text))
    missing = sorted(used - defined)
    if missing:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'build-ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in missing) + '</resources>\n')
    res_dirs.append(dest)

# The extra framework package (package id 0x01) with the newer names.
extra = os.path.join(out, 'android-extra')
os.makedirs(os.path.join(extra, 'res', 'values'), exist_ok=True)
with open(os.path.join(extra, 'AndroidManifest.xml'), 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(extra, 'res', 'values', 'values.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('  %s\n  <public type="%s" name="%s" id="%s"/>\n' % (d, t, n, i)
                                    for (t, n), (i, d) in NEWER_FRAMEWORK.items()) + '</resources>\n')
extra_apk = os.path.join(out, 'android-extra.apk')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(extra, 'AndroidManifest.xml'),
                '-S', os.path.join(extra, 'res'), '-I', framework, '-F', extra_apk], check=True,
               stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

if os.path.isdir(gen):
    shutil.rmtree(gen)
os.makedirs(gen)
assets = os.path.join(base, 'src', 'main', 'assets')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-I', extra_apk, '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-J', gen, '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
run = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in run.stderr.splitlines() if 'Warning' not in l and 'warning' not in l and 'entry count' not in l]
if run.returncode != 0:
    sys.stderr.write('\n'.join(errors) + '\n')
    sys.exit(run.returncode)

# R classes of the libraries, from their own R.txt with the merged values.
merged = {}
with open(os.path.join(out, 'R.txt')) as f:
    for line in f:
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        merged[(typ, name)] = (kind, value)
packages = {}
for lib in libs:
    rtxt, manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if pkg == 'ly.amm1':
        continue
    entries = packages.setdefault(pkg, {})
    with open(rtxt) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in merged:
                entries[(parts[1], parts[2])] = merged[(parts[1], parts[2])]
for pkg, entries in packages.items():
    types = {}
    for (typ, name), (kind, value) in sorted(entries.items()):
        types.setdefault(typ, []).append('    public static final %s %s = %s;' % (
            kind, name, value if kind == 'int' else 'new int[] ' + value.strip()))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in types.items())
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
