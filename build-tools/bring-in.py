#!/usr/bin/env python3
"""Shrinks out-of-build.txt: tries the files it names, and keeps out only those that fail to
compile and those that need them. Runs `mvn compile` in a build folder of its own, over and
over, until the build passes.

Usage, from the project's root:
  build-tools/bring-in.py [--dir target-bringin] [--only PREFIX...] [--dry-run] [--save-out FILE]
--save-out writes the out-list of the green compile it reached to FILE, so that tests can run
while others' half-written files break the shared list: mvn test -DoutList=FILE -DbuildDir=...
--only tries just the listed files under those prefixes (as out-of-build.txt writes them: relative
to src/main/java, or stubs/...); the rest of the list stays out. A file in the build that fails is
put out and reported (with --only, only if it is under those prefixes: another developer's file that
fails while the tree is mid-edit stays as it was). Lines with a comment (`path  # why`) stay out untouched. The list is
rewritten under a lock, merged with what others changed in it meanwhile."""
import os, re, subprocess, sys, collections, fcntl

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
        body = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', body)    # a name in a string is no use of it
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

def key(f):          # file path -> out-list entry
    return f[len(SRC):] if f.startswith(SRC) else f
def path(k):         # out-list entry -> file path
    return k if k.startswith('stubs/') else SRC + k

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
        if p.startswith(fs):
            rel = p[len(fs):]
            p = SRC + rel if os.path.exists(SRC + rel) else 'stubs/' + rel
        else: p = os.path.relpath(p, root)
        bad.add(p)
    return r.returncode == 0, bad, text

entries, pinned = read_list()
files = all_sources()
rev = graph(files)
listed = set(path(e) for e in entries)
trying = {f for f in listed if key(f) not in pinned
          and (not only or any(key(f).startswith(o) for o in only))}
stay = listed - trying           # not tried this time
bad = set()
for rnd in range(1, 60):
    out = closure(stay | bad, rev) & set(files)
    ok, errs, text = compile_once([key(f) for f in out])
    with open(os.path.join(bdir, f'errors-round-{rnd}.txt'), 'w') as f: f.write(text)
    if ok: break
    if errs - set(files) and any(os.path.exists(e) for e in errs - set(files)):
        files = all_sources(); rev = graph(files)      # files written meanwhile
    if not errs or not (errs & set(files)):
        print('build fails outside src/main/java and stubs/ (R, resources), or with no file named:')
        print('\n'.join(sorted(errs)) or text[-4000:])
        sys.exit(1)
    newly = errs - bad
    was_in = {e for e in newly if e not in listed}
    if was_in: print('in the build before, failing now (put out):', *sorted(was_in), sep='\n  ')
    bad |= errs
    print(f'round {rnd}: {len(errs)} files with errors, {len(out)} out')
else:
    print('no fixpoint'); sys.exit(1)
if '--save-out' in args:     # the list of this green compile, for `mvn test -DoutList=FILE`
    with open(args[args.index('--save-out') + 1], 'w') as f:
        f.write('\n'.join(sorted(key(x) for x in out)) + '\n')
came_in = {key(f) for f in trying - out}
went_out = {key(f) for f in out - listed}
if only:    # with --only, files of others that fail now stay in the list as they were (not put out)
    went_out = {k for k in went_out if any(k.startswith(o) for o in only)}
print(f'out of build: {len(out)} (was {len(entries)}); in now: {len(came_in)}; put out: {len(went_out)}')
if '--dry-run' not in args:
    with open('out-of-build.lock', 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        lines = [l.rstrip('\n') for l in open('out-of-build.txt') if l.strip()]
        have = {l.split('#')[0].strip() for l in lines}
        lines = [l for l in lines if l.split('#')[0].strip() not in came_in] + sorted(went_out - have)
        with open('out-of-build.txt.tmp', 'w') as f:
            f.write('\n'.join(sorted(lines, key=lambda l: l.split('#')[0].strip())) + '\n')
        os.replace('out-of-build.txt.tmp', 'out-of-build.txt')
