#!/usr/bin/env python3
"""Copies each unzipped AAR's res/ to res-aapt1/ in the form aapt v1 reads, and lists the
library packages (packages.txt) and resource folders (res-dirs.txt) for app/aapt.sh.

Three mechanical changes: <id name="x"/> becomes <item type="id" name="x"/>; an <attr> that
names an android: attribute loses its format, and an attr repeated in one styleable is dropped;
every @+id/x of the library is declared in values/aapt1-ids.xml."""
import os
import re
import shutil
import sys

root = os.path.abspath(sys.argv[1])
packages, res_dirs = [], []
for name in sorted(os.listdir(root)):
    lib = os.path.join(root, name)
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    res = os.path.join(lib, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    if package:
        packages.append(package.group(1))
    out = os.path.join(lib, 'res-aapt1')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    ids = set()
    for folder, _, files in os.walk(out):
        for f in files:
            path = os.path.join(folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
            if os.path.basename(folder).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                def drop_format(m):
                    tag = m.group(0)
                    return re.sub(r'\s+format="[^"]*"', '', tag) if 'name="android:' in tag else tag
                text = re.sub(r'<attr\b[^>]*>', drop_format, text)

                def dedupe(m):
                    seen = set()

                    def once(a):
                        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                        if name in seen:
                            return ''
                        seen.add(name)
                        return a.group(0)
                    return re.sub(r'<attr\b[^>]*/>', once, m.group(0))
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
            open(path, 'w', encoding='utf-8').write(text)
    if ids:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'aapt1-ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write(f'  <item type="id" name="{i}"/>\n')
            f.write('</resources>\n')
    res_dirs.append(out)
open(os.path.join(root, 'packages.txt'), 'w').write(':'.join(packages))
open(os.path.join(root, 'res-dirs.txt'), 'w').write('\n'.join(res_dirs) + '\n')
