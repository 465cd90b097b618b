#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by exec-maven-plugin at generate-sources.

  1. unpack every AAR that maven-dependency-plugin copied to <build>/aar-files/
  2. their classes.jar and libs/*.jar -> <build>/classes (so javac, kotlinc and surefire all see them)
  3. make the AAR resources digestible for Debian's aapt (aapt 1, Android 10; apt-get install aapt):
     <id> tags, <macro>s, <aapt:attr> inline resources, fraction <dimen>s, framework attrs given a
     format again or twice in a declare-styleable, @id/ references before the id is declared
  4. aapt: app R.java (all resources) + a binary resource apk for Robolectric; every library's
     R.java holds just the symbols of its own R.txt, with the app's ids
  5. com/android/tools/test_config.properties (what AGP writes for includeAndroidResources)

usage: android-prep.py <basedir> <build-dir> <app-package>
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom

base, build, pkg = sys.argv[1:4]
AAR_FILES = os.path.join(build, 'aar-files')
AAR = os.path.join(build, 'aar')
CLASSES = os.path.join(build, 'classes')
GEN = os.path.join(build, 'generated-sources', 'r')
FW_DIR = os.path.join(build, 'framework-res')   # AndroidManifest.xml + resources.arsc of android-all 14 (maven unpacks)
FW_APK = os.path.join(build, 'framework-res.apk')
RES_APK = os.path.join(build, 'resources.ap_')
APP_RES = os.path.join(base, 'src', 'main', 'res')
MANIFEST = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')


def read(p): return open(p, encoding='utf-8').read()
def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w', encoding='utf-8').write(s)


def fix_id_refs(s):
    """aapt 1 wants an id declared (@+id) before a plain @id/ reference to it; aapt 2 does not."""
    return re.sub(r'"@id/', '"@+id/', s)


# Hilt skips a root it finds already processed on the class path: drop what the last build
# generated (the libraries' own hilt_aggregated_deps stay)
library_deps = set()
for a in glob.glob(os.path.join(AAR_FILES, '*.aar')):
    with zipfile.ZipFile(a) as z:
        if 'classes.jar' not in z.namelist(): continue
        with z.open('classes.jar') as j, zipfile.ZipFile(j) as cj:
            library_deps.update(n for n in cj.namelist() if n.startswith('hilt_aggregated_deps/'))
for f in glob.glob(os.path.join(build, 'classes', 'hilt_aggregated_deps', '*')):
    if 'hilt_aggregated_deps/' + os.path.basename(f) not in library_deps: os.remove(f)
created = os.path.join(build, 'maven-status', 'maven-compiler-plugin', 'compile', 'java-compile', 'createdFiles.lst')
if os.path.exists(created):  # javac's output of the last build: kapt makes it anew only when it is gone
    for line in open(created):
        if line.strip() and os.path.exists(os.path.join(build, 'classes', line.strip())):
            os.remove(os.path.join(build, 'classes', line.strip()))
for d in ('dagger/hilt/internal/aggregatedroot/codegen', 'dagger/hilt/internal/processedrootsentinel/codegen',
          '../generated-sources/kapt'):
    shutil.rmtree(os.path.join(build, 'classes', d), ignore_errors=True)

# ---- 1 + 2: unpack AARs, library classes into target/classes ---------------------------------
aars = sorted(glob.glob(os.path.join(AAR_FILES, '*.aar')))
listing = '\n'.join(os.path.basename(a) for a in aars)
stamp = os.path.join(AAR, '.unpacked')
if not os.path.exists(stamp) or read(stamp) != listing:
    shutil.rmtree(AAR, ignore_errors=True)
    os.makedirs(os.path.join(CLASSES, 'META-INF'), exist_ok=True)
    for a in aars:
        name = os.path.basename(a)[:-4]
        d = os.path.join(AAR, name)
        with zipfile.ZipFile(a) as z:
            for e in z.namelist():
                if e.endswith('/'): continue
                if e in ('classes.jar', 'R.txt', 'AndroidManifest.xml') or e.startswith(('res/', 'libs/')):
                    z.extract(e, d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if not os.path.exists(jar): continue
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.endswith('/') or e in ('META-INF/MANIFEST.MF', 'module-info.class'): continue
                    if e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                        # keep every module's mapping: two AARs may ship the same file name
                        write_to = os.path.join(CLASSES, 'META-INF', name + '__' + os.path.basename(e))
                        open(write_to, 'wb').write(z.read(e))
                    else:
                        z.extract(e, CLASSES)
    # ---- 3: aapt-1 compatibility of library resources ----
    values = glob.glob(os.path.join(AAR, '*', 'res', 'values*', '*.xml'))
    macros = {}
    for f in values:
        s = read(f)
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    def expand(s):
        for _ in range(5):
            s2 = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if s2 == s: break
            s = s2
        return s
    def dedupe_styleable(block):
        seen = set()
        def keep(m):
            if m.group(1) in seen: return ''
            seen.add(m.group(1)); return m.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep, block, flags=re.S)
    for f in values:
        s = read(f); o = s
        s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', s)
        s = re.sub(r'<dimen(\s+name="[^"]+")\s*>([-\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', s)
        s = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', s)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', lambda m: dedupe_styleable(m.group(0)), s, flags=re.S)
        # a framework attr may be named in a styleable, not given a format again
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        s = expand(s)
        if s != o: write(f, s)
    TYPE_OF = {'android:animation': 'animator', 'android:drawable': 'drawable', 'android:interpolator': 'interpolator',
               'android:fillColor': 'color', 'android:strokeColor': 'color'}
    for f in glob.glob(os.path.join(AAR, '*', 'res', '*', '*.xml')):
        if os.path.basename(os.path.dirname(f)).startswith('values'): continue
        s = read(f); o = s
        if macros and '@macro/' in s: s = expand(s)
        s = fix_id_refs(s)
        n = 0
        while 'aapt:attr' in s:      # hoist innermost <aapt:attr> into a resource file of its own
            doc = minidom.parseString(s.encode('utf-8'))
            el = next(e for e in doc.getElementsByTagName('aapt:attr') if not e.getElementsByTagName('aapt:attr'))
            attr = el.getAttribute('name')
            child = next(c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE)
            for k, v in doc.documentElement.attributes.items():
                if k.startswith('xmlns:') and k != 'xmlns:aapt' and not child.hasAttribute(k): child.setAttribute(k, v)
            qual = os.path.basename(os.path.dirname(f)).partition('-')[2]
            rtype = TYPE_OF.get(attr, 'drawable')
            stem = os.path.splitext(os.path.basename(f))[0] + '__aapt_' + str(n); n += 1
            write(os.path.join(os.path.dirname(os.path.dirname(f)), rtype + ('-' + qual if qual else ''), stem + '.xml'),
                  '<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
            el.parentNode.setAttribute(attr, '@%s/%s' % (rtype, stem))
            el.parentNode.removeChild(el)
            s = doc.toxml()
        if s != o: write(f, s)
    write(stamp, listing)

# ---- 4: aapt ---------------------------------------------------------------------------------
if not shutil.which('aapt'):
    sys.exit('android-prep: aapt not found (apt-get install -y aapt)')
if not os.path.exists(FW_APK):
    with zipfile.ZipFile(FW_APK, 'w', zipfile.ZIP_STORED) as z:
        for e in ('AndroidManifest.xml', 'resources.arsc'):
            z.write(os.path.join(FW_DIR, e), e)
APP_RES_FIXED = os.path.join(build, 'app-res')
shutil.rmtree(APP_RES_FIXED, ignore_errors=True)
shutil.copytree(APP_RES, APP_RES_FIXED)
for f in glob.glob(os.path.join(APP_RES_FIXED, '*', '*.xml')):
    if not os.path.basename(os.path.dirname(f)).startswith('values'):
        s = read(f); s2 = fix_id_refs(s)
        if s2 != s: write(f, s2)
libs = []                         # (package, R.txt) of every library whose code refers to R
res_args = ['-S', APP_RES_FIXED]  # the app's resources first: they win
for d in sorted(glob.glob(os.path.join(AAR, '*'))):
    if os.path.isdir(os.path.join(d, 'res')): res_args += ['-S', os.path.join(d, 'res')]
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(man):
        m = re.search(r'package="([^"]+)"', read(man))
        if m and m.group(1) != pkg: libs.append((m.group(1), rtxt))
shutil.rmtree(GEN, ignore_errors=True); os.makedirs(GEN)
symbols_dir = os.path.join(build, 'r-symbols'); os.makedirs(symbols_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', MANIFEST, '-I', FW_APK, *res_args,
       '-J', GEN, '-F', RES_APK, '--output-text-symbols', symbols_dir]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr); sys.exit('android-prep: aapt failed')

# library R classes: their own symbols, the app's values
table = {}                    # (type, name) -> (java type, value)
for line in open(os.path.join(symbols_dir, 'R.txt')):
    jt, t, name, val = line.rstrip('\n').split(' ', 3)
    table[(t, name)] = (jt, val)
seen_pkgs = set()
for p, rtxt in libs:
    if p in seen_pkgs: continue
    seen_pkgs.add(p)
    by_type = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3: continue
        t, name = parts[1], parts[2]
        if (t, name) in table: by_type.setdefault(t, {})[name] = table[(t, name)]
    out = ['package %s;\n\npublic final class R {' % p]
    for t in sorted(by_type):
        out.append('  public static final class %s {' % t)
        for name, (jt, val) in sorted(by_type[t].items()):
            out.append('    public static final %s %s = %s;' % (jt, name, val.replace('{', '{ ').replace('}', ' }') if jt == 'int[]' else val))
        out.append('  }')
    out.append('}\n')
    write(os.path.join(GEN, *p.split('.'), 'R.java'), '\n'.join(out))

# ---- 5: Robolectric's test_config.properties ------------------------------------------------
write(os.path.join(build, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
      'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, RES_APK, pkg))
