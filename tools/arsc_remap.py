#!/usr/bin/env python3
"""Permute the type ids of the app package (0x7f) in an aapt-built resource APK.
Needed because aapt v1 aborts with "First type is not attr!" unless attr is type 0x01, while aapt2-built
(committed) R classes have attr at e.g. 0x7f04. Rewrites resources.arsc (type string pool order, typeSpec/type
ids, references in values and bags) and every binary XML (resource map + typed attribute values).
usage (library): remap_apk(src_apk, dst_apk, {1: 4, 4: 1})"""
import struct, zipfile, sys

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute

def remap_id(v, perm):
    if (v >> 24) == 0x7f:
        t = (v >> 16) & 0xff
        if t in perm:
            return (v & 0xff00ffff) | (perm[t] << 16)
    return v

def fix_value(buf, off, perm):
    # Res_value: uint16 size, uint8 res0, uint8 dataType, uint32 data
    dtype = buf[off + 3]
    if dtype in REF_TYPES:
        d = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, remap_id(d, perm))

def fix_ref(buf, off, perm):
    d = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, remap_id(d, perm))

def remap_arsc(data, perm):
    buf = bytearray(data)
    ttype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    assert ttype == 0x0002
    pos = hsize
    while pos < size:
        ctype, chs, csz = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            pkg_id = struct.unpack_from('<I', buf, pos + 8)[0]
            if pkg_id == 0x7f:
                remap_package(buf, pos, chs, csz, perm)
        pos += csz
    return bytes(buf)

def remap_package(buf, base, hsize, size, perm):
    type_strings = struct.unpack_from('<I', buf, base + 8 + 4 + 256)[0]
    # permute type string pool entries: new index (perm[t]-1) must hold the name of old type t
    sp = base + type_strings
    _, sp_hs, _, count = struct.unpack_from('<HHII', buf, sp)
    offs = [struct.unpack_from('<I', buf, sp + sp_hs + 4 * i)[0] for i in range(count)]
    new = list(offs)
    for t, nt in perm.items():
        if t - 1 < count and nt - 1 < count:
            new[nt - 1] = offs[t - 1]
        else:
            raise SystemExit(f'type id out of range in permutation {t}->{nt} (types={count})')
    for i, o in enumerate(new):
        struct.pack_into('<I', buf, sp + sp_hs + 4 * i, o)
    pos = base + hsize
    end = base + size
    while pos < end:
        ctype, chs, csz = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0202:  # typeSpec
            tid = buf[pos + 8]
            if tid in perm: buf[pos + 8] = perm[tid]
        elif ctype == 0x0201:  # type
            tid = buf[pos + 8]
            if tid in perm: buf[pos + 8] = perm[tid]
            flags = buf[pos + 9]
            assert not (flags & 0x01), 'sparse types not supported'
            count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                eo = struct.unpack_from('<I', buf, pos + chs + 4 * i)[0]
                if eo == 0xFFFFFFFF: continue
                e = pos + entries_start + eo
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:  # complex (bag)
                    fix_ref(buf, e + 8, perm)  # parent
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        fix_ref(buf, m, perm)       # name (attr id)
                        fix_value(buf, m + 4, perm)  # value
                        m += 12
                else:
                    fix_value(buf, e + esize, perm)
        pos += csz

def remap_xml(data, perm):
    buf = bytearray(data)
    ttype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if ttype != 0x0003: return data
    pos = hsize
    while pos < size:
        ctype, chs, csz = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map
            for i in range((csz - chs) // 4):
                fix_ref(buf, pos + chs + 4 * i, perm)
        elif ctype == 0x0102:  # start element
            ext = pos + chs
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                a = ext + astart + i * asize
                fix_value(buf, a + 12, perm)
        elif ctype == 0x0104:  # CDATA
            fix_value(buf, pos + chs + 4, perm)
        pos += csz
    return bytes(buf)

def remap_apk(src, dst, perm):
    perm = dict(perm)
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = remap_arsc(data, perm)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = remap_xml(data, perm)
            zi = zipfile.ZipInfo(info.filename, date_time=info.date_time)
            zi.compress_type = info.compress_type; zi.external_attr = info.external_attr
            zout.writestr(zi, data)

if __name__ == '__main__':
    remap_apk(sys.argv[1], sys.argv[2], {int(k, 0): int(v, 0) for k, v in (a.split(':') for a in sys.argv[3:])})
