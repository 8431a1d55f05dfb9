#!/usr/bin/env python3
"""Make AAR res/ folders digestible by aapt v1 (Android 10 / API 29 framework).
usage: prep_aar_res.py <unpacked-aars-dir> <out-dir> [maxApi=29]
For each <unpacked-aars-dir>/<name>/res writes <out-dir>/<name>/res with:
  - resource folders qualified -vNN with NN > maxApi dropped
  - <id name=.../>  -> <item type="id" name=.../>       (aapt2-only shorthand)
  - <macro> declarations removed, @macro/x references inlined (aapt2-only)
  - <aapt:attr> inline resources extracted to sibling files <file>__aaptN.xml (aapt2-only)
  - duplicate <attr> inside one <declare-styleable> removed (aapt2 tolerates)
  - <overlayable>, <staging-public-group*>, <public*> removed
Deterministic: output depends only on the input files."""
import os, re, sys, shutil
src, out = sys.argv[1], sys.argv[2]
MAXAPI = int(sys.argv[3]) if len(sys.argv) > 3 else 29
AAPT_NS = 'http://schemas.android.com/aapt'

def api_of(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

# pass 1: collect macros from all libraries
macros = {}
mac_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for lib in sorted(os.listdir(src)):
    res = os.path.join(src, lib, 'res')
    if not os.path.isdir(res): continue
    for folder in sorted(os.listdir(res)):
        if not folder.startswith('values'): continue
        for f in sorted(os.listdir(os.path.join(res, folder))):
            t = open(os.path.join(res, folder, f), encoding='utf-8').read()
            for n, v in mac_re.findall(t):
                macros[n] = v.strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth+1), v) if depth < 10 else v
macros = {k: expand(v) for k, v in macros.items()}

def fix_text(t):
    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    t = mac_re.sub('', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<overlayable\b.*?</overlayable>', '', t, flags=re.S)
    t = re.sub(r'<staging-public-group(-final)?\b.*?</staging-public-group(-final)?>', '', t, flags=re.S)
    t = re.sub(r'<public-group\b.*?</public-group>', '', t, flags=re.S)
    t = re.sub(r'<public\b[^>]*/>', '', t)
    return t

def fix_values(t):
    # android: attrs may not be (re)declared with a format inside a styleable (aapt v1: "already been defined")
    t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
    # aapt v1 only accepts fractions in <item type="dimen">, not in <dimen>
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    return dedupe_styleables(t)

def fix_xml_file(t):
    # aapt v1 does not allow forward references to ids: make every @id/ reference create the id
    return re.sub(r'="@id/', '="@+id/', t)

def dedupe_styleables(t):
    def fix(m):
        seen = set(); lines = []
        for am in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|<!--.*?-->|\s+|[^<\s]+', m.group(2), re.S):
            s = am.group(0)
            nm = re.search(r'name="([^"]+)"', s) if s.startswith('<attr') else None
            if nm:
                if nm.group(1) in seen: continue
                seen.add(nm.group(1))
            lines.append(s)
        return m.group(1) + ''.join(lines) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix, t, flags=re.S)

def extract_inline(path, text):
    """aapt2's InlineXmlFormatParser equivalent: <aapt:attr name="android:x"><elem/></aapt:attr> -> android:x="@type/file__aaptN" """
    if AAPT_NS not in text: return text, []
    import xml.dom.minidom as md
    dom = md.parseString(text.encode('utf-8'))
    base = os.path.splitext(os.path.basename(path))[0]
    rtype = os.path.basename(os.path.dirname(path)).split('-')[0]
    extra = []; n = [0]
    def walk(el):
        for ch in list(el.childNodes):
            if ch.nodeType != ch.ELEMENT_NODE: continue
            if ch.namespaceURI == AAPT_NS and ch.localName == 'attr':
                attr = ch.getAttribute('name')
                inner = [c for c in ch.childNodes if c.nodeType == c.ELEMENT_NODE][0]
                name = f'{base}__aapt{n[0]}'; n[0] += 1
                # make the extracted element a standalone document with all namespaces it needs
                for pfx, uri in (('android', 'http://schemas.android.com/apk/res/android'), ('aapt', AAPT_NS), ('app', 'http://schemas.android.com/apk/res-auto')):
                    inner.setAttribute('xmlns:' + pfx, uri)
                walk(inner)
                extra.append((name, '<?xml version="1.0" encoding="utf-8"?>\n' + inner.toxml()))
                el.removeChild(ch)
                el.setAttribute(attr, f'@{rtype}/{name}')
            else:
                walk(ch)
    walk(dom.documentElement)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + dom.documentElement.toxml(), extra

stats = {'dropped_dirs': 0, 'inlined': 0}
if os.path.exists(out): shutil.rmtree(out)
for lib in sorted(os.listdir(src)):
    res = os.path.join(src, lib, 'res')
    if not os.path.isdir(res): continue
    for folder in sorted(os.listdir(res)):
        if api_of(folder) > MAXAPI:
            stats['dropped_dirs'] += 1; continue
        od = os.path.join(out, lib, 'res', folder); os.makedirs(od, exist_ok=True)
        for f in sorted(os.listdir(os.path.join(res, folder))):
            p = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, os.path.join(od, f)); continue
            t = open(p, encoding='utf-8').read()
            t = fix_text(t)
            if folder.startswith('values'):
                t = fix_values(t)
            else:
                t = fix_xml_file(t)
                t, extra = extract_inline(p, t)
                for name, body in extra:
                    open(os.path.join(od, name + '.xml'), 'w', encoding='utf-8').write(body)
                    stats['inlined'] += 1
            open(os.path.join(od, f), 'w', encoding='utf-8').write(t)
print(f"prep_aar_res: macros={len(macros)} dropped_dirs={stats['dropped_dirs']} inlined={stats['inlined']}", file=sys.stderr)
