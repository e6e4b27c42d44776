#!/usr/bin/env python3
"""Writes a placeholder image for missing art: one solid shape (a filled circle, or with --rect a
filled rectangle) in one colour.  Usage: placeholder_png.py <out.png> <RRGGBB> [w h] [--rect]"""
import struct, sys, zlib


def png(path, rgb, w=48, h=48, rect=False):
    r, g, b = (int(rgb[i:i + 2], 16) for i in (0, 2, 4))
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            dx, dy = (x + 0.5 - w / 2) / (w / 2), (y + 0.5 - h / 2) / (h / 2)
            inside = rect or dx * dx + dy * dy <= 1
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b""))


if __name__ == "__main__":
    args = [a for a in sys.argv[1:] if a != "--rect"]
    size = [int(x) for x in args[2:4]] or [48, 48]
    png(args[0], args[1], *size, rect="--rect" in sys.argv)
