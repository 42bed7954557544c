import sys
r=dict(l.rstrip('\n').split('\t',1) for l in open(sys.argv[2] if len(sys.argv)>2 else '/tmp/fpland/reasons.txt'))
f=sys.argv[1]; seen=set()
while f in r and f not in seen:
    seen.add(f); print(f, '->', r[f])
    x=r[f]
    if x.startswith('imports '):
        fq=x[8:]; cand=fq.replace('.','/')
        nxt=[k for k in r if k.startswith(cand+'.') ]
        if not nxt:
            # member import: drop last part
            cand='/'.join(fq.split('.')[:-1]); nxt=[k for k in r if k.startswith(cand+'.')]
        if not nxt: break
        f=nxt[0]
    else: break
