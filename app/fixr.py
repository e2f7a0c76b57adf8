#!/usr/bin/env python3
"""Puts back into the generated R the framework attributes that fixres.py dropped from the AARs'
declare-styleables because the framework aapt links against (API 29) lacks them (android:lStar, ...).

The libraries' code reads them by index (androidx.core's ColorStateListItem_android_lStar, ...), so each
index must exist. Each library's R.txt gives the attribute's id; it goes into the styleable's array in id
order (as aapt orders it) and the indices of that styleable follow. Usage: fixr.py SRC_DIR R.TXT...
"""
import os, re, sys

missing = {}  # styleable -> {field: attribute id}
for rtxt in sys.argv[2:]:
    ids, current = [], None
    for line in open(rtxt, encoding='utf-8'):
        m = re.match(r'int\[\] styleable (\w+) \{([^}]*)\}', line)
        if m:
            current, ids = m.group(1), [int(x, 16) for x in m.group(2).replace(',', ' ').split()]
            continue
        m = re.match(r'int styleable (\w+) (\d+)', line)
        if m and current and m.group(1).startswith(current + '_android_'):
            missing.setdefault(current, {})[m.group(1)] = ids[int(m.group(2))]

array = re.compile(r'public static final int\[\] (\w+) = \{([^}]*)\};')
index = re.compile(r"can be found in the \{@link #(\w+)\} array\.(?:(?!\*/).)*?\*/\s*public static final int (\w+) = (\d+);", re.S)
for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java')
    text = open(path, encoding='utf-8').read()
    arrays = {m.group(1): [int(x, 16) for x in m.group(2).replace(',', ' ').split()] for m in array.finditer(text)}
    fields = {}
    for m in index.finditer(text):
        fields.setdefault(m.group(1), {})[m.group(2)] = int(m.group(3))
    changes = {}  # styleable -> (new ids, {field: new index}, added fields)
    for name, wanted in missing.items():
        have = fields.get(name, {})
        added = {f: i for f, i in wanted.items() if f not in have and ' int %s = ' % f not in text}
        if name not in arrays or not added:
            continue
        pairs = [(arrays[name][i], f) for f, i in have.items()] + [(i, f) for f, i in added.items()]
        pairs.sort()
        changes[name] = ([i for i, _ in pairs], {f: n for n, (_, f) in enumerate(pairs)}, added)
    if not changes:
        continue
    def new_array(m):
        if m.group(1) not in changes:
            return m.group(0)
        ids, idx, added = changes[m.group(1)]
        decl = 'public static final int[] %s = {\n            %s\n        };' % (m.group(1), ', '.join('0x%08x' % i for i in ids))
        for f in sorted(added):
            decl += '\n        /** Framework attribute newer than aapt\'s framework, from the library\'s R.txt. */'
            decl += '\n        public static final int %s = %d;' % (f, idx[f])
        return decl
    def new_index(m):
        if m.group(1) not in changes:
            return m.group(0)
        return m.group(0)[:m.start(3) - m.start(0)] + str(changes[m.group(1)][1][m.group(2)]) + ';'
    text = index.sub(new_index, array.sub(new_array, text))
    open(path, 'w', encoding='utf-8').write(text)
