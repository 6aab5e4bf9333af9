#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path and links the app's and the
libraries' resources with Debian's aapt into the resource package that Robolectric reads.

The given R.java stays the app's R: src/main/res/values/public.xml pins each app resource at its id.
Each library gets an R class of its own, cut from aapt's R by the library's R.txt.
"""
import os, re, shutil, subprocess, zipfile

TARGET = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Framework attributes newer than API 29 that the libraries use, at android-all's ids.
NEWER_ATTRS = {'lStar': 0x01010647}


def aars(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unzip_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
            path = os.path.join(TARGET, 'jars', os.path.basename(aar) + '-' + jar.replace('/', '-'))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(path) as j:
                for n in j.namelist():
                    if n.endswith('.class') and not n.startswith('META-INF/'):
                        j.extract(n, out)


def macros(aars_):
    found = {}
    for aar in aars_:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    found.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode()))
    return found


def rewrite(text, ids, macros):
    """The few forms of the libraries' values and layouts that aapt1 rejects, in forms it takes."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '"', value + '"').replace('>@macro/' + name + '<', '>' + value + '<')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr[^>]*?) format="[^"]*"([^>]*name="android:)', r'\1\2', text)
    text = re.sub(r'(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    ids.update(re.findall(r'@\+id/([\w.]+)', text))
    return text


def library_res(aar, ids, macros):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar-res', name)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        for n in z.namelist():
            m = re.match(r'res/([^/]+)/([^/]+)$', n)
            if not m:
                continue
            v = re.search(r'-v(\d+)', m.group(1))
            if v and int(v.group(1)) > 29:
                continue
            path = os.path.join(out, m.group(1), m.group(2))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                data = rewrite(data.decode(), ids, macros).encode()
            with open(path, 'wb') as f:
                f.write(data)
    return package, rtxt, out if os.path.isdir(out) else None


def framework_stub():
    """A tiny package named android with the newer framework attributes, for aapt's second -I."""
    d = os.path.join(TARGET, 'android-stub')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>' + ''.join('<attr name="%s" format="color"/><public type="attr" name="%s" id="0x%08x"/>'
                                        % (n, n, i) for n, i in NEWER_ATTRS.items()) + '</resources>')
    apk = os.path.join(d, 'android-stub.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def parse_r(path):
    """aapt's R.java as {type: {name: declaration}}."""
    fields = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(path).read(), re.S):
        fields[cls] = {m.group(2): m.group(0) for m in
                       re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', body)}
    return fields


def library_r(package, rtxt, fields):
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(' ')
        if len(parts) >= 3 and parts[2] in fields.get(parts[1], {}):
            types.setdefault(parts[1], []).append(fields[parts[1]][parts[2]].replace('static final', 'static'))
    src = 'package %s;\n\npublic final class R {\n' % package + ''.join(
        '  public static final class %s {\n    %s\n  }\n' % (t, '\n    '.join(d)) for t, d in types.items()) + '}\n'
    path = os.path.join(TARGET, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(src)


def main():
    for d in ('aar-res', 'generated-sources/r', 'aapt'):
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    main_aars = aars('aars-main.txt')
    for aar in aars('aars-all.txt'):
        unzip_classes(aar, os.path.join(TARGET, 'classes' if aar in main_aars else 'test-classes'))
    ids, libraries, res_dirs = set(), [], []
    defined = macros(main_aars)
    for aar in main_aars:
        package, rtxt, res = library_res(aar, ids, defined)
        libraries.append((package, rtxt))
        if res:
            res_dirs += ['-S', res]
    # Library layouts use some ids before they declare them, and aapt1 takes a public id only for a
    # declared one: declare every id once, up front.
    for root, _, files in os.walk('src/main/res'):
        for name in files:
            ids.update(re.findall(r'@\+id/([\w.]+)', open(os.path.join(root, name), errors='ignore').read()))
    declared = os.path.join(TARGET, 'aar-res', 'ids', 'values')
    os.makedirs(declared)
    with open(os.path.join(declared, 'ids.xml'), 'w') as f:
        f.write('<resources>' + ''.join('<item type="id" name="%s"/>' % i for i in sorted(ids)) + '</resources>')
    res_dirs += ['-S', os.path.dirname(declared)]
    gen = os.path.join(TARGET, 'aapt')
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
                    '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + res_dirs +
                   ['-I', FRAMEWORK, '-I', framework_stub(), '-F', apk, '-J', gen], check=True)
    fields = parse_r(os.path.join(gen, 'R.java'))
    for package, rtxt in libraries:
        if package != 'com.example.gabaydentalclinic':
            library_r(package, rtxt, fields)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.gabaydentalclinic\n'
                % (os.path.abspath('src/main/AndroidManifest.xml'), apk))


main()
