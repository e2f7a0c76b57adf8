#!/usr/bin/env python3
"""Copies the AARs' res/ folders into a form that Debian's aapt (v1, framework API 29) reads.

aapt v1 predates some of aapt2's resource syntax and the framework attributes newer than API 29:
<id> is written as <item type="id">, <macro>, <overlayable> and <staging-public-group> go, an
attribute named twice in one declare-styleable is kept once, and whatever names an android:
resource that the framework lacks is left out. Usage: fixres.py FRAMEWORK_RESOURCE_LIST OUT LIBRES...
"""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
known = set(l.strip() for l in open(sys.argv[1]))
out = sys.argv[2]
macros = {}
ref = re.compile(r'[@?](?:\*)?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+)')

def unknown_ref(value, default_type='attr'):
    for m in ref.finditer(value or ''):
        if f'android:{m.group(1) or default_type}/{m.group(2)}' not in known:
            return True
    return False

def unknown_attr(name):
    return name.startswith('android:') and f'android:attr/{name[8:]}' not in known

def fix_element(el):
    """Drops the children and attributes that aapt v1 or the API 29 framework can't take."""
    for child in list(el):
        name = child.get('name', '')
        if child.tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
            el.remove(child); continue
        if child.tag == 'id':
            child.tag = 'item'; child.set('type', 'id')
        if child.tag == 'dimen' and (child.text or '').endswith('%'):
            child.tag = 'item'; child.set('type', 'dimen'); child.set('format', 'fraction')
        if child.tag in ('attr', 'item') and unknown_attr(name):
            el.remove(child); continue
        if child.tag == 'item' and el.tag == 'style' and unknown_ref(child.text):
            el.remove(child); continue
        if child.tag not in ('attr', 'declare-styleable', 'style', 'resources') and unknown_ref(child.text, 'color'):
            el.remove(child); continue
        for key in list(child.attrib):
            if key.startswith(ANDROID) and f'android:attr/{key[len(ANDROID):]}' not in known:
                del child.attrib[key]
            elif unknown_ref(child.attrib[key], 'color'):
                del child.attrib[key]
        fix_element(child)
    if el.tag == 'declare-styleable':
        seen = set()
        for child in list(el):
            if child.get('name') in seen:
                el.remove(child)
            elif child.get('name', '').startswith('android:'):
                child.attrib.pop('format', None)
            seen.add(child.get('name'))

def fix_text(text):
    """Writes each macro out, and each @id/ as @+id/ (aapt v1 wants an id declared before use)."""
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: fix_text(macros.get(m.group(1), '@null')), text)
    return text.replace('"@id/', '"@+id/')

def inline_drawable(root):
    """An animated-vector's inline aapt:attr drawable becomes the file; other inline parts go."""
    for attr in root.iter('{http://schemas.android.com/aapt}attr'):
        if attr.get('name') == 'android:drawable' and len(attr):
            return ET.ElementTree(attr[0])
    return ET.ElementTree(ET.fromstring('<shape xmlns:android="http://schemas.android.com/apk/res/android"/>'))

ET.register_namespace('android', ANDROID[1:-1])
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('aapt', 'http://schemas.android.com/aapt')
ET.register_namespace('tools', 'http://schemas.android.com/tools')
for lib in sys.argv[3:]:
    for values in ('values/values.xml',):
        path = os.path.join(lib, 'res', values)
        if os.path.exists(path):
            for macro in ET.parse(path).getroot().iter('macro'):
                macros[macro.get('name')] = macro.text or ''
for lib in sys.argv[3:]:
    src = os.path.join(lib, 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(out, os.path.basename(lib))
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            target = os.path.join(dst, os.path.relpath(path, src))
            api = re.search(r'-v(\d+)$', os.path.basename(root))
            if api and int(api.group(1)) > 29:
                continue  # for a newer framework than aapt links against
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(path, target); continue
            tree = ET.ElementTree(ET.fromstring(fix_text(open(path, encoding='utf-8').read())))
            if '<aapt:attr' in open(path, encoding='utf-8').read():
                tree = inline_drawable(tree.getroot())
            fix_element(tree.getroot())
            tree.write(target, encoding='utf-8', xml_declaration=True)
