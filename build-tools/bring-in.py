#!/usr/bin/env python3
"""Shrinks out-of-build.txt: tries the files it names, and keeps out only those that fail to
compile and those that need them. Runs `mvn compile` in a build folder of its own, over and
over, until the build passes.

Usage, from the project's root:
  build-tools/bring-in.py [--dir target-bringin] [--only PREFIX...] [--dry-run]
--only tries just the listed files under those src/main/java-relative prefixes (the rest of the
list stays out). A file in the build that fails is put out and reported. Lines with a comment
(`path  # why`) stay out untouched."""
import os, re, subprocess, sys, collections

root = subprocess.check_output(['git', 'rev-parse', '--show-toplevel'], text=True).strip()
os.chdir(root)
args = sys.argv[1:]
bdir = os.path.abspath(args[args.index('--dir') + 1] if '--dir' in args else 'target-bringin')
only = []
if '--only' in args:
    for a in args[args.index('--only') + 1:]:
        if a.startswith('--'): break
        only.append(a)
SRC = 'src/main/java/'

def read_list():
    entries, pinned = [], {}
    for line in open('out-of-build.txt'):
        path = line.split('#')[0].strip()
        if not path: continue
        if '#' in line: pinned[path] = line.rstrip('\n')
        entries.append(path)
    return entries, pinned

def all_sources():
    out = []
    for base in (SRC, 'stubs/'):
        for dp, dn, fn in os.walk(base):
            for f in fn:
                if f.endswith(('.java', '.kt')): out.append(os.path.join(dp, f))
    return out

word = re.compile(r'[A-Za-z_$][\w$]*(?:\.[A-Za-z_$][\w$]*)*')
def graph(files):
    decl, pkg_of, bypkg, text = {}, {}, collections.defaultdict(dict), {}
    for f in files:
        t = open(f, encoding='utf-8', errors='replace').read(); text[f] = t
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); p = m.group(1) if m else ''
        pkg_of[f] = p; n = os.path.splitext(os.path.basename(f))[0]
        names = {n}
        if f.endswith('.kt'):
            names |= set(re.findall(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|annotation|inner|value|fun)\s+)*(?:class|interface|object)\s+(\w+)', t, re.M))
        for n in names:
            decl[(p + '.' + n) if p else n] = f; bypkg[p][n] = f
    rev = collections.defaultdict(set)
    for f in files:
        t = text[f]; p = pkg_of[f]; out = set()
        for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.$]+)', t, re.M):
            parts = imp.split('.')
            for k in range(len(parts), 0, -1):
                q = '.'.join(parts[:k])
                if q in decl: out.add(decl[q]); break
            if imp.endswith('.*') or parts[-1] == '*':
                out.update(bypkg.get('.'.join(parts[:-1]), {}).values())
        body = re.sub(r'^\s*(import|package)\s.*$', '', t, flags=re.M)
        for w in set(word.findall(body)):
            parts = w.split('.')
            if parts[0] in bypkg[p]: out.add(bypkg[p][parts[0]])
            for k in range(len(parts), 1, -1):
                q = '.'.join(parts[:k])
                if q in decl: out.add(decl[q]); break
        out.discard(f)
        for g in out: rev[g].add(f)
    return rev

def closure(bad, rev):
    seen = set(); todo = list(bad)
    while todo:
        f = todo.pop()
        if f in seen: continue
        seen.add(f); todo.extend(rev.get(f, ()))
    return seen

def compile_once(out_rel):
    lst = os.path.join(bdir, 'out-list.txt')
    os.makedirs(bdir, exist_ok=True)
    with open(lst, 'w') as f: f.write('\n'.join(sorted(out_rel)) + '\n')
    r = subprocess.run(['mvn', '-q', '-o', 'compile', f'-DbuildDir={bdir}', f'-DoutList={lst}'],
                       capture_output=True, text=True)
    text = r.stdout + r.stderr
    fs = os.path.join(bdir, 'filtered-src') + '/'
    bad = set()
    for m in re.finditer(r'(?:ERROR\S*\s+|e: )(?:file://)?(/\S+?\.(?:java|kt))[:\[]', text):
        p = m.group(1)
        if p.startswith(fs): p = SRC + p[len(fs):]
        else: p = os.path.relpath(p, root)
        bad.add(p)
    return r.returncode == 0, bad, text

entries, pinned = read_list()
files = all_sources()
rev = graph(files)
listed = set(SRC + e for e in entries)
trying = {f for f in listed if f not in {SRC + p for p in pinned}
          and (not only or any(f[len(SRC):].startswith(o) for o in only))}
stay = listed - trying           # not tried this time
bad = set()
for rnd in range(1, 60):
    out = closure(stay | bad, rev) & set(f for f in files if f.startswith(SRC))
    ok, errs, text = compile_once([f[len(SRC):] for f in out])
    if ok: break
    stub_errs = {e for e in errs if not e.startswith(SRC)}
    if stub_errs or not errs:
        print('build fails outside src/main/java (stubs or R), or with no file named:')
        print('\n'.join(sorted(stub_errs)) or text[-4000:])
        sys.exit(1)
    newly = errs - bad
    was_in = {e for e in newly if e not in listed}
    if was_in: print('in the build before, failing now (put out):', *sorted(was_in), sep='\n  ')
    bad |= errs
    print(f'round {rnd}: {len(errs)} files with errors, {len(out)} out')
else:
    print('no fixpoint'); sys.exit(1)
final = sorted(f[len(SRC):] for f in out)
print(f'out of build: {len(final)} (was {len(entries)})')
if '--dry-run' not in args:
    with open('out-of-build.txt', 'w') as f:
        for p in final:
            f.write((pinned.get(p) or p) + '\n')
