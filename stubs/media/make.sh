#!/bin/sh
# Makes the stand-in's media once (the outputs are committed): 6 s test pattern + tone.
# DASH files: ftyp+moov, one global sidx, then moof+mdat fragments (the layout Mp4Mux reads).
set -e
cd "$(dirname "$0")"
V="-f lavfi -i testsrc2=size=1280x720:rate=30:duration=6"
A="-f lavfi -i sine=frequency=440:sample_rate=44100:duration=6"
X="-y -hide_banner -loglevel error"
D="-f mp4 -movflags +dash+global_sidx -frag_duration 1000000 -map_metadata -1"
G="-g 30 -keyint_min 30 -sc_threshold 0"
ffmpeg $X $V $A -vf scale=640:360 -c:v libx264 -profile:v baseline -level 3.0 -pix_fmt yuv420p $G -b:v 120k \
  -c:a aac -b:a 64k -ac 2 -map_metadata -1 -movflags +faststart 18.mp4
ffmpeg $X $V -vf scale=640:360 -c:v libx264 -profile:v main -pix_fmt yuv420p $G -b:v 120k $D 134.mp4
ffmpeg $X $V -c:v libx264 -profile:v high -pix_fmt yuv420p $G -b:v 250k $D 136.mp4
ffmpeg $X $A -c:a aac -b:a 128k -ac 2 $D 140.m4a
ffmpeg $X $A -c:a aac -b:a 48k -ac 2 $D 139.m4a
ffmpeg $X -f lavfi -i color=c=0x3366aa:size=480x360 -frames:v 1 thumb.jpg
ffmpeg $X -f lavfi -i color=c=0xcc5533:size=88x88 -frames:v 1 avatar.jpg
ffmpeg $X -f lavfi -i color=c=0x558844:size=1060x175 -frames:v 1 banner.jpg

