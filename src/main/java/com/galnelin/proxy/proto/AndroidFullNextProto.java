/*
 * Decodes and re-encodes the protobuf response of a watch-next request as a tree of nested message
 * classes. Decoding starts at Root.parseFrom, which wraps the byte array in a ProtoReader and
 * calls mergeFrom. Each mergeFrom reads tags until the reader is exhausted, splits every tag into
 * a field number (tag >>> 3) and a wire type (tag & 7), and passes embedded messages to a child's
 * mergeFrom through readMessage. Unknown fields, and known fields in an unexpected form, are
 * skipped. writeTo walks the same tree back out and emits only fields that are set. Leaf types
 * such as TextRuns, Thumbnails, WatchNavigation and NavigationData are reused at many depths, so
 * changing one changes every place it appears.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written protobuf contracts for the {@code /youtubei/v1/next} response payload.
 */
public final class AndroidFullNextProto {

    /**
     * Private, so the outer class is never instantiated and serves only as a namespace for the
     * nested message types below.
     */
    private AndroidFullNextProto() {}

    /**
     * Top of the message tree. Parsing a whole response starts with Root.parseFrom, which descends
     * into Contents, ContinuationContents, NavigationData and PlayerOverlays through their own
     * mergeFrom methods. Only field numbers 7, 8, 9 and 14 are kept. Every other field in this
     * message is skipped during parsing, so it is absent from anything writeTo later produces.
     */
    public static final class Root extends ProtoMessage {
        /**
         * Holds one entry per field-7 occurrence, in wire order. The list is final and created up
         * front, so it is never null and writeTo can loop over it without a check.
         */
        private final List<Contents> mContent = new ArrayList<>();
        /**
         * Singular message fields start out null. Null means absent: the matching has-method
         * reports false and writeTo leaves the field out.
         */
        private ContinuationContents mContinuation;
        private NavigationData mNavigationEndpoint;
        private PlayerOverlays mPlayerOverlays;

        /**
         * Rejects null, so the list never holds a null element that writeTo would pass to
         * writeMessage. Returns this so several adds can be chained in one expression.
         */
        public Root addContent(Contents content) {
            if (content == null) throw new NullPointerException("content");
            mContent.add(content);
            return this;
        }

        /**
         * Returns the backing list itself, not a copy. Elements added or removed through it are
         * exactly what writeTo later writes, and additions made that way do not go through the
         * null check in addContent.
         */
        public List<Contents> getContentList() {
            return mContent;
        }

        public int getContentCount() {
            return mContent.size();
        }

        /**
         * Plain List.get: any index outside 0 to getContentCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public Contents getContent(int index) {
            return mContent.get(index);
        }

        /**
         * Replaces the stored instance outright, and passing null clears it, after which field 8
         * is not written. A later mergeFrom merges field-8 data into whatever instance is stored
         * here, so an object handed in through this setter is itself mutated by parsing.
         */
        public Root setContinuation(ContinuationContents continuation) {
            mContinuation = continuation;
            return this;
        }

        public ContinuationContents getContinuation() {
            return mContinuation;
        }

        public boolean hasContinuation() {
            return mContinuation != null;
        }

        /**
         * Same replace-or-clear rule as setContinuation, here for field 9.
         */
        public Root setNavigationEndpoint(NavigationData navigationEndpoint) {
            mNavigationEndpoint = navigationEndpoint;
            return this;
        }

        public NavigationData getNavigationEndpoint() {
            return mNavigationEndpoint;
        }

        public boolean hasNavigationEndpoint() {
            return mNavigationEndpoint != null;
        }

        /**
         * Same replace-or-clear rule, here for field 14.
         */
        public Root setPlayerOverlays(PlayerOverlays playerOverlays) {
            mPlayerOverlays = playerOverlays;
            return this;
        }

        public PlayerOverlays getPlayerOverlays() {
            return mPlayerOverlays;
        }

        public boolean hasPlayerOverlays() {
            return mPlayerOverlays != null;
        }

        @Override
        public void writeTo(ProtoWriter writer) {
            // Fields are written in ascending number order. The repeated field 7 comes first, one
            // message per list element, then fields 8, 9 and 14 only when non-null. For a Root
            // holding two contents and a continuation, the output order is 7, 7, 8.
            for (int i = 0; i < mContent.size(); i++) {
                writer.writeMessage(7, mContent.get(i));
            }
            if (mContinuation != null) {
                writer.writeMessage(8, mContinuation);
            }
            if (mNavigationEndpoint != null) {
                writer.writeMessage(9, mNavigationEndpoint);
            }
            if (mPlayerOverlays != null) {
                writer.writeMessage(14, mPlayerOverlays);
            }
        }

        /**
         * Reads one field after another until the reader reports no more data. Repeated message
         * fields append a new element per occurrence. Singular message fields are created once and
         * then merged into. A known field number that arrives with an unexpected wire type is
         * skipped rather than misread.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                // A tag packs the field number and the wire type together. For field 7 with wire
                // type 2, the tag is 7 * 8 + 2 = 58, and decoding gives 58 >>> 3 = 7 and 58 & 7 =
                // 2.
                int tag = reader.readTag();
                // The unsigned shift keeps the field number non-negative even when a tag value has
                // its top bit set.
                switch (tag >>> 3) {
                    case 7:
                        // Wire type 2 means length-delimited, which is the only form an embedded
                        // message can take. A field 7 in any other form is skipped, and break
                        // leaves the switch so the loop reads the next tag.
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // A fresh Contents per occurrence keeps repeated entries separate. Merging
                        // two occurrences into one object would instead fuse their inner lists.
                        Contents contentValue = new Contents();
                        contentValue.mergeFrom(reader.readMessage());
                        mContent.add(contentValue);
                        break;
                    case 8:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Created only on the first field-8 occurrence. A second occurrence merges
                        // into the same ContinuationContents, so its lists grow by the new entries
                        // instead of being replaced.
                        if (mContinuation == null) mContinuation = new ContinuationContents();
                        mContinuation.mergeFrom(reader.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Same lazy create-then-merge rule for field 9. Because NavData stores its
                        // video id by plain assignment, the id from the last occurrence wins.
                        if (mNavigationEndpoint == null) mNavigationEndpoint = new NavigationData();
                        mNavigationEndpoint.mergeFrom(reader.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Same rule for field 14. The merged PlayerOverlays keeps only its overlay
                        // field.
                        if (mPlayerOverlays == null) mPlayerOverlays = new PlayerOverlays();
                        mPlayerOverlays.mergeFrom(reader.readMessage());
                        break;
                    default:
                        // Unknown field numbers are passed over, so fields not modelled here do
                        // not stop parsing. They are, however, dropped when the message is written
                        // back.
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Builds a new Root and merges the whole array into it. An empty array yields a Root with
         * no contents and with the continuation, navigation and overlays all null. A null array
         * throws NullPointerException at data.length before any reading starts.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root message = new Root();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds a single repeated field 51779735, each occurrence one
         * SingleColumnWatchNextResults. Any other field in this message is skipped.
         */
        public static final class Contents extends ProtoMessage {
            /**
             * Filled in wire order, one element per field-51779735 occurrence.
             */
            private final List<SingleColumnWatchNextResults> mNextResults = new ArrayList<>();

            /**
             * The null check keeps the list free of nulls that writeTo could not write.
             */
            public Contents addNextResults(SingleColumnWatchNextResults nextResults) {
                if (nextResults == null) throw new NullPointerException("nextResults");
                mNextResults.add(nextResults);
                return this;
            }

            public List<SingleColumnWatchNextResults> getNextResultsList() {
                return mNextResults;
            }

            public int getNextResultsCount() {
                return mNextResults.size();
            }

            public SingleColumnWatchNextResults getNextResults(int index) {
                return mNextResults.get(index);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                for (int i = 0; i < mNextResults.size(); i++) {
                    // Large field numbers still fit the tag in an int: 51779735 * 8 + 2 =
                    // 414237882, well under Integer.MAX_VALUE.
                    writer.writeMessage(51779735, mNextResults.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        // The switch compares the already shifted field number, so the case label
                        // is the plain field number and not the encoded tag.
                        case 51779735:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            // A new results object per occurrence, so two occurrences yield two
                            // list elements.
                            SingleColumnWatchNextResults resultsValue = new SingleColumnWatchNextResults();
                            resultsValue.mergeFrom(reader.readMessage());
                            mNextResults.add(resultsValue);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Same entry pattern as Root.parseFrom, usable when only the bytes of one Contents
             * message are at hand. A null array throws at data.length.
             */
            public static Contents parseFrom(byte[] data) throws IOException {
                Contents message = new Contents();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Holds repeated section contents at field 1, one playlist panel at field 2 and one
             * autoplay block at field 3. The nested types Autoplay, PlaylistPanel and
             * SingleColumnWatchNextResultsContents are declared inside this class.
             */
            public static final class SingleColumnWatchNextResults extends ProtoMessage {
                /**
                 * Field-1 entries, kept in the order they were added or parsed.
                 */
                private final List<SingleColumnWatchNextResultsContents> mContent =
                        new ArrayList<>();
                /**
                 * Null until set or parsed, so field 2 is written only when a playlist panel
                 * exists.
                 */
                private PlaylistPanel mPlaylist;
                /**
                 * Null until set or parsed. It is stored at field 3, even though the getter name
                 * speaks of the next item.
                 */
                private Autoplay mAutoplayNext;

                public SingleColumnWatchNextResults addContent(
                        SingleColumnWatchNextResultsContents content) {
                    // Rejecting null here keeps writeTo free of null elements.
                    if (content == null) throw new NullPointerException("content");
                    mContent.add(content);
                    return this;
                }

                public List<SingleColumnWatchNextResultsContents> getContentList() {
                    return mContent;
                }

                public int getContentCount() {
                    return mContent.size();
                }

                public SingleColumnWatchNextResultsContents getContent(int index) {
                    return mContent.get(index);
                }

                /**
                 * Replaces the panel outright, and null removes it. Parsing later merges field-2
                 * data into the panel stored here.
                 */
                public SingleColumnWatchNextResults setPlaylist(PlaylistPanel playlist) {
                    mPlaylist = playlist;
                    return this;
                }

                public PlaylistPanel getPlaylist() {
                    return mPlaylist;
                }

                public boolean hasPlaylist() {
                    return mPlaylist != null;
                }

                /**
                 * Replaces or clears the autoplay block. Parsing merges into the instance stored
                 * here.
                 */
                public SingleColumnWatchNextResults setAutoplayNext(Autoplay autoplayNext) {
                    mAutoplayNext = autoplayNext;
                    return this;
                }

                public Autoplay getAutoplayNext() {
                    return mAutoplayNext;
                }

                public boolean hasAutoplayNext() {
                    return mAutoplayNext != null;
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    // Writes field 1 for every content element first, then fields 2 and 3 only
                    // when non-null, keeping ascending field order.
                    for (int i = 0; i < mContent.size(); i++) {
                        writer.writeMessage(1, mContent.get(i));
                    }
                    if (mPlaylist != null) {
                        writer.writeMessage(2, mPlaylist);
                    }
                    if (mAutoplayNext != null) {
                        writer.writeMessage(3, mAutoplayNext);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                // A content entry must be length-delimited. Any other form of
                                // field 1 is skipped.
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                // One new contents object per field-1 occurrence, appended in wire
                                // order.
                                SingleColumnWatchNextResultsContents contentValue =
                                        new SingleColumnWatchNextResultsContents();
                                contentValue.mergeFrom(reader.readMessage());
                                mContent.add(contentValue);
                                break;
                            case 2:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                // Lazy creation lets repeated field-2 occurrences merge into one
                                // PlaylistPanel, whose panel list then holds the renderers from
                                // all of them.
                                if (mPlaylist == null) mPlaylist = new PlaylistPanel();
                                mPlaylist.mergeFrom(reader.readMessage());
                                break;
                            case 3:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                // Same merge rule for field 3: several autoplay blocks on the wire
                                // end up as one Autoplay with a combined renderer list.
                                if (mAutoplayNext == null) mAutoplayNext = new Autoplay();
                                mAutoplayNext.mergeFrom(reader.readMessage());
                                break;
                            default:
                                // Fields other than 1, 2 and 3 are skipped and lost on write.
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Entry point for decoding just this message from its own bytes. Behaves like
                 * Root.parseFrom, including the NullPointerException on a null array.
                 */
                public static SingleColumnWatchNextResults parseFrom(byte[] data)
                        throws IOException {
                    SingleColumnWatchNextResults message = new SingleColumnWatchNextResults();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }

        /**
         * Wraps a repeated field 46659098 whose elements are AutoplayRenderer messages. No other
         * field of this message is kept.
         */
        public static final class Autoplay extends ProtoMessage {
          /**
           * Filled by addAutoplay and by each field-46659098 occurrence, in order.
           */
          private final List<AutoplayRenderer> mAutoplay = new ArrayList<AutoplayRenderer>();

          public Autoplay addAutoplay(AutoplayRenderer autoplay) {
            // A null renderer is refused, so writeTo never meets a null element.
            if (autoplay == null)
              throw new NullPointerException("autoplay");
            mAutoplay.add(autoplay);
            return this;
          }
          /**
           * Live backing list, not a copy. Changes made through it show up in writeTo.
           */
          public List<AutoplayRenderer> getAutoplayList() {
            return mAutoplay;
          }
          public int getAutoplayCount() {
            return mAutoplay.size();
          }
          public AutoplayRenderer getAutoplay(int index) {
            return mAutoplay.get(index);
          }

          @Override
          public void writeTo(ProtoWriter protoWriter) {
            for (int i = 0; i < mAutoplay.size(); i++) {
              // One field-46659098 entry per list element, in list order. An empty list writes
              // nothing.
              protoWriter.writeMessage(46659098, mAutoplay.get(i));
            }
          }
          @Override
          public void mergeFrom(ProtoReader protoReader) throws IOException {
            while (protoReader.hasMore()) {
              int tag = protoReader.readTag();
              switch (tag >>> 3) {
                case 46659098: {
                  // Entries not sent as length-delimited data are skipped.
                  if ((tag & 7) != 2) {
                    protoReader.skip(tag);
                    // continue jumps straight back to the while test. Nothing follows the switch
                    // in the loop body, so this has the same effect as the break used in other
                    // mergeFrom methods.
                    continue;
                  }
                  // Each occurrence becomes its own renderer, so repeated entries stay separate.
                  AutoplayRenderer m = new AutoplayRenderer();
                  m.mergeFrom(protoReader.readMessage());
                  mAutoplay.add(m);
                  break;
                }
                default: {
                  // Any other field number is skipped.
                  protoReader.skip(tag);
                  break;
                }
              }
            }
          }

          /**
           * Decodes a standalone Autoplay message from a whole byte array.
           */
          public static Autoplay parseFrom(byte[] data) throws IOException {
            Autoplay m = new Autoplay();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
          }

          /**
           * Holds repeated AutoplaySet entries at field 1 and an int countdown at field 3.
           */
          public static final class AutoplayRenderer extends ProtoMessage {
            /**
             * One AutoplaySet per field-1 occurrence, kept in wire order.
             */
            private final List<AutoplaySet> mSet = new ArrayList<AutoplaySet>();
            /**
             * Zero doubles as absent here. There is no presence flag, so writeTo cannot tell an
             * explicit 0 from a value that was never set.
             */
            private int mCountDownSecs = 0;

            public AutoplayRenderer addSet(AutoplaySet set) {
              if (set == null)
                throw new NullPointerException("set");
              mSet.add(set);
              return this;
            }
            public List<AutoplaySet> getSetList() {
              return mSet;
            }
            public int getSetCount() {
              return mSet.size();
            }
            public AutoplaySet getSet(int index) {
              return mSet.get(index);
            }

            /**
             * Any int is accepted, including negatives. Only 0 suppresses field 3 on write.
             */
            public AutoplayRenderer setCountDownSecs(int countDownSecs) {
              mCountDownSecs = countDownSecs;
              return this;
            }
            public int getCountDownSecs() {
              return mCountDownSecs;
            }

            @Override
            public void writeTo(ProtoWriter protoWriter) {
              // Sets are written first at field 1, one per element, then the countdown at field 3.
              for (int i = 0; i < mSet.size(); i++) {
                protoWriter.writeMessage(1, mSet.get(i));
              }
              // setCountDownSecs(0) leaves field 3 out of the output, while setCountDownSecs(5)
              // writes field 3 with value 5. A message parsed with 3 = 0 also loses that field
              // when written back.
              if (mCountDownSecs != 0) {
                protoWriter.writeInt32(3, mCountDownSecs);
              }
            }
            @Override
            public void mergeFrom(ProtoReader protoReader) throws IOException {
              while (protoReader.hasMore()) {
                int tag = protoReader.readTag();
                switch (tag >>> 3) {
                  case 1: {
                    // A set must be length-delimited; otherwise the field is skipped and nothing
                    // is appended.
                    if ((tag & 7) != 2) {
                      protoReader.skip(tag);
                      continue;
                    }
                    // A new AutoplaySet per occurrence, appended after any already present.
                    AutoplaySet m = new AutoplaySet();
                    m.mergeFrom(protoReader.readMessage());
                    mSet.add(m);
                    break;
                  }
                  case 3: {
                    // Field 3 is accepted only as wire type 0, a varint. In any other form it is
                    // skipped and the previous value stays.
                    if ((tag & 7) != 0) {
                      protoReader.skip(tag);
                      continue;
                    }
                    // Plain assignment, so when field 3 occurs more than once, the last value read
                    // wins.
                    mCountDownSecs = protoReader.readInt32();
                    break;
                  }
                  default: {
                    protoReader.skip(tag);
                    break;
                  }
                }
              }
            }

            /**
             * Decodes a standalone AutoplayRenderer from a byte array.
             */
            public static AutoplayRenderer parseFrom(byte[] data) throws IOException {
              AutoplayRenderer m = new AutoplayRenderer();
              m.mergeFrom(new ProtoReader(data, 0, data.length));
              return m;
            }

            /**
             * Describes one autoplay option: an int mode at field 1, three WatchNavigation targets
             * at fields 2, 3 and 4, and an Autonav holder at field 5.
             */
            public static final class AutoplaySet extends ProtoMessage {
              /**
               * As with the countdown, a mode of 0 is never written, so 0 and unset look the same
               * after a round trip.
               */
              private int mMode = 0;
              /**
               * Fields 2, 3 and 4 share the WatchNavigation type and differ only in field number.
               * Calling the wrong setter places a target in the wrong slot on the wire.
               */
              private WatchNavigation mAutoplayVideo;
              private WatchNavigation mNextButtonVideo;
              private WatchNavigation mPreviousButtonVideo;
              /**
               * Field 5. Unlike the other three targets, it is a list holder rather than a single
               * navigation.
               */
              private Autonav mAutonavVideo;

              /**
               * Any value is stored; only 0 suppresses field 1 in writeTo.
               */
              public AutoplaySet setMode(int mode) {
                mMode = mode;
                return this;
              }
              public int getMode() {
                return mMode;
              }

              /**
               * Replaces or clears field 2. A later mergeFrom merges into the object stored here.
               */
              public AutoplaySet setAutoplayVideo(WatchNavigation autoplayVideo) {
                mAutoplayVideo = autoplayVideo;
                return this;
              }
              public WatchNavigation getAutoplayVideo() {
                return mAutoplayVideo;
              }
              public boolean hasAutoplayVideo() {
                return mAutoplayVideo != null;
              }

              public AutoplaySet setNextButtonVideo(WatchNavigation nextButtonVideo) {
                mNextButtonVideo = nextButtonVideo;
                return this;
              }
              public WatchNavigation getNextButtonVideo() {
                return mNextButtonVideo;
              }
              public boolean hasNextButtonVideo() {
                return mNextButtonVideo != null;
              }

              public AutoplaySet setPreviousButtonVideo(WatchNavigation previousButtonVideo) {
                mPreviousButtonVideo = previousButtonVideo;
                return this;
              }
              public WatchNavigation getPreviousButtonVideo() {
                return mPreviousButtonVideo;
              }
              public boolean hasPreviousButtonVideo() {
                return mPreviousButtonVideo != null;
              }

              public AutoplaySet setAutonavVideo(Autonav autonavVideo) {
                mAutonavVideo = autonavVideo;
                return this;
              }
              public Autonav getAutonavVideo() {
                return mAutonavVideo;
              }
              public boolean hasAutonavVideo() {
                return mAutonavVideo != null;
              }

              @Override
              public void writeTo(ProtoWriter protoWriter) {
                // Writes fields 1 to 5 in order: the mode only when non-zero, and each message
                // field only when non-null.
                if (mMode != 0) {
                  protoWriter.writeInt32(1, mMode);
                }
                if (mAutoplayVideo != null) {
                  protoWriter.writeMessage(2, mAutoplayVideo);
                }
                if (mNextButtonVideo != null) {
                  protoWriter.writeMessage(3, mNextButtonVideo);
                }
                if (mPreviousButtonVideo != null) {
                  protoWriter.writeMessage(4, mPreviousButtonVideo);
                }
                if (mAutonavVideo != null) {
                  protoWriter.writeMessage(5, mAutonavVideo);
                }
              }
              @Override
              public void mergeFrom(ProtoReader protoReader) throws IOException {
                while (protoReader.hasMore()) {
                  int tag = protoReader.readTag();
                  switch (tag >>> 3) {
                    case 1: {
                      // The mode must arrive as a varint; in any other form it is skipped.
                      if ((tag & 7) != 0) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // The last mode read wins when field 1 repeats.
                      mMode = protoReader.readInt32();
                      break;
                    }
                    case 2: {
                      if ((tag & 7) != 2) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // Created on the first occurrence of field 2, so later occurrences merge
                      // into it. A WatchNavigation supplied earlier through setAutoplayVideo is
                      // the object that receives the merged data.
                      if (mAutoplayVideo == null)
                        mAutoplayVideo = new WatchNavigation();
                      mAutoplayVideo.mergeFrom(protoReader.readMessage());
                      break;
                    }
                    case 3: {
                      if ((tag & 7) != 2) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // Same create-then-merge rule for field 3.
                      if (mNextButtonVideo == null)
                        mNextButtonVideo = new WatchNavigation();
                      mNextButtonVideo.mergeFrom(protoReader.readMessage());
                      break;
                    }
                    case 4: {
                      if ((tag & 7) != 2) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // Same rule for field 4.
                      if (mPreviousButtonVideo == null)
                        mPreviousButtonVideo = new WatchNavigation();
                      mPreviousButtonVideo.mergeFrom(protoReader.readMessage());
                      break;
                    }
                    case 5: {
                      if ((tag & 7) != 2) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // Field 5 merges the same way into a single Autonav, so its video list
                      // accumulates across occurrences.
                      if (mAutonavVideo == null)
                        mAutonavVideo = new Autonav();
                      mAutonavVideo.mergeFrom(protoReader.readMessage());
                      break;
                    }
                    default: {
                      // Unknown fields are skipped and not preserved.
                      protoReader.skip(tag);
                      break;
                    }
                  }
                }
              }

              /**
               * Decodes one AutoplaySet from a byte array.
               */
              public static AutoplaySet parseFrom(byte[] data) throws IOException {
                AutoplaySet m = new AutoplaySet();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
              }

              /**
               * Holds repeated AutonavVideo entries at field 111631903. Other fields are skipped.
               */
              public static final class Autonav extends ProtoMessage {
                /**
                 * Grows by one per add or per parsed occurrence.
                 */
                private final List<AutonavVideo> mVideo = new ArrayList<AutonavVideo>();

                public Autonav addVideo(AutonavVideo video) {
                  // Null is refused so writeTo never writes a null element.
                  if (video == null)
                    throw new NullPointerException("video");
                  mVideo.add(video);
                  return this;
                }
                public List<AutonavVideo> getVideoList() {
                  return mVideo;
                }
                public int getVideoCount() {
                  return mVideo.size();
                }
                public AutonavVideo getVideo(int index) {
                  return mVideo.get(index);
                }

                @Override
                public void writeTo(ProtoWriter protoWriter) {
                  for (int i = 0; i < mVideo.size(); i++) {
                    // Even this large field number yields a positive int tag: 111631903 * 8 + 2 =
                    // 893055226.
                    protoWriter.writeMessage(111631903, mVideo.get(i));
                  }
                }
                @Override
                public void mergeFrom(ProtoReader protoReader) throws IOException {
                  while (protoReader.hasMore()) {
                    int tag = protoReader.readTag();
                    switch (tag >>> 3) {
                      case 111631903: {
                        // The entry must be length-delimited; otherwise it is skipped.
                        if ((tag & 7) != 2) {
                          protoReader.skip(tag);
                          continue;
                        }
                        // A fresh AutonavVideo per occurrence, appended in wire order.
                        AutonavVideo m = new AutonavVideo();
                        m.mergeFrom(protoReader.readMessage());
                        mVideo.add(m);
                        break;
                      }
                      default: {
                        protoReader.skip(tag);
                        break;
                      }
                    }
                  }
                }

                /**
                 * Decodes a standalone Autonav.
                 */
                public static Autonav parseFrom(byte[] data) throws IOException {
                  Autonav m = new Autonav();
                  m.mergeFrom(new ProtoReader(data, 0, data.length));
                  return m;
                }

                /**
                 * Wraps one WatchNavigation at field 1. No other field is read.
                 */
                public static final class AutonavVideo extends ProtoMessage {
                  private WatchNavigation mNavData;

                  /**
                   * Null clears the navigation, after which writeTo emits nothing at all for this
                   * message.
                   */
                  public AutonavVideo setNavData(WatchNavigation navData) {
                    mNavData = navData;
                    return this;
                  }
                  public WatchNavigation getNavData() {
                    return mNavData;
                  }
                  public boolean hasNavData() {
                    return mNavData != null;
                  }

                  @Override
                  public void writeTo(ProtoWriter protoWriter) {
                    // Written only when set. An AutonavVideo without navigation data produces no
                    // bytes of its own.
                    if (mNavData != null) {
                      protoWriter.writeMessage(1, mNavData);
                    }
                  }
                  @Override
                  public void mergeFrom(ProtoReader protoReader) throws IOException {
                    while (protoReader.hasMore()) {
                      int tag = protoReader.readTag();
                      switch (tag >>> 3) {
                        case 1: {
                          if ((tag & 7) != 2) {
                            protoReader.skip(tag);
                            continue;
                          }
                          // Several field-1 occurrences merge into one WatchNavigation. Because
                          // WatchData assigns its strings directly, the last video id read wins.
                          if (mNavData == null)
                            mNavData = new WatchNavigation();
                          mNavData.mergeFrom(protoReader.readMessage());
                          break;
                        }
                        default: {
                          protoReader.skip(tag);
                          break;
                        }
                      }
                    }
                  }

                  /**
                   * Decodes one AutonavVideo from a byte array.
                   */
                  public static AutonavVideo parseFrom(byte[] data) throws IOException {
                    AutonavVideo m = new AutonavVideo();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                  }

                }
              }
            }
          }
        }

                /* PlaylistPanelRenderer entries (tag 50631000) */
                public static final class PlaylistPanel extends ProtoMessage {
                    /**
                     * Filled with one PlaylistPanelRenderer per field-50631000 occurrence, in wire
                     * order.
                     */
                    private final List<PlaylistPanelRenderer> mPanel = new ArrayList<>();

                    public PlaylistPanel addPanel(PlaylistPanelRenderer value) {
                        // The exception message names "panel" when the argument is null.
                        if (value == null) throw new NullPointerException("panel");
                        mPanel.add(value);
                        return this;
                    }

                    /**
                     * Returns the live list; edits made through it are written by writeTo.
                     */
                    public List<PlaylistPanelRenderer> getPanelList() {
                        return mPanel;
                    }

                    public int getPanelCount() {
                        return mPanel.size();
                    }

                    public PlaylistPanelRenderer getPanel(int index) {
                        return mPanel.get(index);
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        for (int i = 0; i < mPanel.size(); i++) {
                            // Each renderer is written as its own field-50631000 entry. An empty
                            // list writes nothing.
                            writer.writeMessage(50631000, mPanel.get(i));
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        // The loop ends when the reader is exhausted. Only an occurrence that
                        // passes the filter below reaches the parsing lines.
                        while (reader.hasMore()) {
                            int tag = reader.readTag();
                            // only length-delimited field 50631000 is read, everything else is skipped
                            if (tag >>> 3 != 50631000 || (tag & 7) != 2) {
                                reader.skip(tag);
                                continue;
                            }
                            // A new renderer per occurrence, so two panels on the wire remain two
                            // list elements.
                            PlaylistPanelRenderer value = new PlaylistPanelRenderer();
                            value.mergeFrom(reader.readMessage());
                            mPanel.add(value);
                        }
                    }

                    /**
                     * Decodes a standalone PlaylistPanel from a whole byte array.
                     */
                    public static PlaylistPanel parseFrom(byte[] bytes) throws IOException {
                        PlaylistPanel message = new PlaylistPanel();
                        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                        return message;
                    }

                    /**
                     * Describes one playlist panel: a title string at field 1, repeated items at
                     * 2, current index at 3, playlist id at 5, total videos at 6, title text at 7,
                     * an infinite flag at 8, and two bylines at 16 and 17. Field 4 and the numbers
                     * from 9 to 15 are not read.
                     */
                    public static final class PlaylistPanelRenderer extends ProtoMessage {
                        /**
                         * Strings default to "" rather than null, so writeTo can test length()
                         * without a null check. An empty string counts as unset and is not
                         * written.
                         */
                        private String mTitle = "";
                        private final List<Items> mItem = new ArrayList<>();
                        /**
                         * An int with no presence flag: 0 counts as unset, so setCurrentIndex(0)
                         * writes nothing for field 3.
                         */
                        private int mCurrentIndex = 0;
                        private String mPlaylistId = "";
                        /**
                         * Same zero-means-absent rule as the current index, for field 6.
                         */
                        private int mTotalVideos = 0;
                        /**
                         * Text for field 7, separate from the plain title string at field 1. The
                         * two can coexist.
                         */
                        private TextRuns mTitleText;
                        /**
                         * Paired with hasIsInfinite so that 0 can still be written when it was set
                         * on purpose.
                         */
                        private int mIsInfinite = 0;
                        /**
                         * Turned on by setIsInfinite and by parsing field 8. Nothing turns it back
                         * off, so once set, field 8 is written on every writeTo.
                         */
                        private boolean hasIsInfinite;
                        private TextRuns mShortByline;
                        private TextRuns mLongByline;

                        /* tag 1 — title */
                        public PlaylistPanelRenderer setTitle(String value) {
                            // Null is stored as "", so setTitle(null) and setTitle("") both leave
                            // field 1 out of the output.
                            mTitle = value == null ? "" : value;
                            return this;
                        }

                        public String getTitle() {
                            return mTitle;
                        }

                        /* tag 2 — items */
                        public PlaylistPanelRenderer addItem(Items value) {
                            // The exception message for a null argument is "item".
                            if (value == null) throw new NullPointerException("item");
                            mItem.add(value);
                            return this;
                        }

                        /**
                         * The live item list. Edits made through it bypass the null check in
                         * addItem.
                         */
                        public List<Items> getItemList() {
                            return mItem;
                        }

                        public int getItemCount() {
                            return mItem.size();
                        }

                        public Items getItem(int index) {
                            return mItem.get(index);
                        }

                        /* tag 3 — currentIndex */
                        public PlaylistPanelRenderer setCurrentIndex(int value) {
                            // 0 is accepted but then indistinguishable from unset on write.
                            mCurrentIndex = value;
                            return this;
                        }

                        public int getCurrentIndex() {
                            return mCurrentIndex;
                        }

                        /* tag 5 — playlistId */
                        public PlaylistPanelRenderer setPlaylistId(String value) {
                            // Null is normalized to "", so the playlist id is then omitted from
                            // output.
                            mPlaylistId = value == null ? "" : value;
                            return this;
                        }

                        public String getPlaylistId() {
                            return mPlaylistId;
                        }

                        /* tag 6 — totalVideos */
                        public PlaylistPanelRenderer setTotalVideos(int value) {
                            // Negative or zero values are stored; only 0 suppresses field 6.
                            mTotalVideos = value;
                            return this;
                        }

                        public int getTotalVideos() {
                            return mTotalVideos;
                        }

                        /* tag 7 — titleText */
                        public PlaylistPanelRenderer setTitleText(TextRuns value) {
                            // Replaces or clears field 7. Parsing merges into the object stored
                            // here.
                            mTitleText = value;
                            return this;
                        }

                        public TextRuns getTitleText() {
                            return mTitleText;
                        }

                        public boolean hasTitleText() {
                            return mTitleText != null;
                        }

                        /* tag 8 — isInfinite */
                        public PlaylistPanelRenderer setIsInfinite(int value) {
                            // Setting the flag here is what makes writeTo emit field 8 even for 0.
                            // This class offers no way to clear it.
                            mIsInfinite = value;
                            hasIsInfinite = true;
                            return this;
                        }

                        public int getIsInfinite() {
                            return mIsInfinite;
                        }

                        public boolean hasIsInfinite() {
                            // Reports whether field 8 was set or parsed, independent of its value.
                            return hasIsInfinite;
                        }

                        /* tag 16 — shortByline */
                        public PlaylistPanelRenderer setShortByline(TextRuns value) {
                            // Field 16. A separate object from the long byline at field 17.
                            mShortByline = value;
                            return this;
                        }

                        public TextRuns getShortByline() {
                            return mShortByline;
                        }

                        public boolean hasShortByline() {
                            return mShortByline != null;
                        }

                        /* tag 17 — longByline */
                        public PlaylistPanelRenderer setLongByline(TextRuns value) {
                            mLongByline = value;
                            return this;
                        }

                        public TextRuns getLongByline() {
                            return mLongByline;
                        }

                        public boolean hasLongByline() {
                            return mLongByline != null;
                        }

                        @Override
                        public void writeTo(ProtoWriter writer) {
                            // Writes fields in the order 1, 2, 3, 5, 6, 7, 8, 16, 17. Each field
                            // uses its own presence rule: non-empty for strings, non-zero for the
                            // current index and total videos, non-null for messages, and the flag
                            // for the infinite setting.
                            if (mTitle.length() > 0) writer.writeString(1, mTitle);
                            for (int i = 0; i < mItem.size(); i++) {
                                writer.writeMessage(2, mItem.get(i));
                            }
                            if (mCurrentIndex != 0) writer.writeInt32(3, mCurrentIndex);
                            if (mPlaylistId.length() > 0) writer.writeString(5, mPlaylistId);
                            if (mTotalVideos != 0) writer.writeInt32(6, mTotalVideos);
                            if (mTitleText != null) writer.writeMessage(7, mTitleText);
                            // After setIsInfinite(0), field 8 is written with value 0, whereas
                            // after setCurrentIndex(0), field 3 is not written at all.
                            if (hasIsInfinite) writer.writeInt32(8, mIsInfinite);
                            if (mShortByline != null) writer.writeMessage(16, mShortByline);
                            if (mLongByline != null) writer.writeMessage(17, mLongByline);
                        }

                        @Override
                        public void mergeFrom(ProtoReader reader) throws IOException {
                            while (reader.hasMore()) {
                                int tag = reader.readTag();
                                // The field number is extracted once and reused by every case
                                // below.
                                int field = tag >>> 3;
                                switch (field) {
                                    case 1:
                                        // The title is accepted only as a length-delimited string;
                                        // other forms are skipped.
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // The last title read wins when field 1 repeats.
                                        mTitle = reader.readString();
                                        break;
                                    case 2:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // Each field-2 occurrence becomes its own Items element,
                                        // appended after existing ones.
                                        Items item = new Items();
                                        item.mergeFrom(reader.readMessage());
                                        mItem.add(item);
                                        break;
                                    case 3:
                                        // The current index must be a varint.
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        mCurrentIndex = reader.readInt32();
                                        break;
                                    case 5:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // The playlist id is overwritten on each occurrence, so
                                        // the last one wins.
                                        mPlaylistId = reader.readString();
                                        break;
                                    case 6:
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // The total-videos count is overwritten on repeat, like
                                        // the other ints.
                                        mTotalVideos = reader.readInt32();
                                        break;
                                    case 7:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // Field-7 text merges across occurrences, so the runs from
                                        // each one append to the same TextRuns list.
                                        if (mTitleText == null) mTitleText = new TextRuns();
                                        mTitleText.mergeFrom(reader.readMessage());
                                        break;
                                    case 8:
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        mIsInfinite = reader.readInt32();
                                        // The flag is set even when the value read is 0, so
                                        // parsing followed by writing keeps field 8 = 0.
                                        hasIsInfinite = true;
                                        break;
                                    case 16:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // Short byline, field 16, created once and merged into.
                                        if (mShortByline == null) mShortByline = new TextRuns();
                                        mShortByline.mergeFrom(reader.readMessage());
                                        break;
                                    case 17:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // Long byline, field 17, created once and merged into.
                                        if (mLongByline == null) mLongByline = new TextRuns();
                                        mLongByline.mergeFrom(reader.readMessage());
                                        break;
                                    default:
                                        // Fields outside the listed numbers are skipped and
                                        // dropped on write.
                                        reader.skip(tag);
                                        break;
                                }
                            }
                        }

                        /**
                         * Decodes a standalone PlaylistPanelRenderer from a byte array.
                         */
                        public static PlaylistPanelRenderer parseFrom(byte[] bytes) throws IOException {
                            PlaylistPanelRenderer message = new PlaylistPanelRenderer();
                            message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                            return message;
                        }

                        /* ── Items → PlaylistPanelVideoRenderer (tag 51779701) ── */
                        public static final class Items extends ProtoMessage {
                            /**
                             * One PlaylistPanelVideoRenderer per field-51779701 occurrence. This
                             * Items is a different class from the shelf's Items, which holds
                             * compact videos.
                             */
                            private final List<PlaylistPanelVideoRenderer> mVideo = new ArrayList<>();

                            public Items addVideo(PlaylistPanelVideoRenderer value) {
                                // A null element is refused, with the message "video".
                                if (value == null) throw new NullPointerException("video");
                                mVideo.add(value);
                                return this;
                            }

                            public List<PlaylistPanelVideoRenderer> getVideoList() {
                                return mVideo;
                            }

                            public int getVideoCount() {
                                return mVideo.size();
                            }

                            public PlaylistPanelVideoRenderer getVideo(int index) {
                                return mVideo.get(index);
                            }

                            @Override
                            public void writeTo(ProtoWriter writer) {
                                for (int i = 0; i < mVideo.size(); i++) {
                                    // Each video is written as its own field-51779701 entry.
                                    writer.writeMessage(51779701, mVideo.get(i));
                                }
                            }

                            @Override
                            public void mergeFrom(ProtoReader reader) throws IOException {
                                while (reader.hasMore()) {
                                    int tag = reader.readTag();
                                    // A different field number or a non-length-delimited form
                                    // sends the occurrence to skip. Only field 51779701 with wire
                                    // type 2 falls through to the parsing lines.
                                    if (tag >>> 3 != 51779701 || (tag & 7) != 2) {
                                        reader.skip(tag);
                                        continue;
                                    }
                                    // A new renderer per accepted occurrence, appended in wire
                                    // order.
                                    PlaylistPanelVideoRenderer value = new PlaylistPanelVideoRenderer();
                                    value.mergeFrom(reader.readMessage());
                                    mVideo.add(value);
                                }
                            }

                            /**
                             * Decodes a standalone playlist Items message.
                             */
                            public static Items parseFrom(byte[] bytes) throws IOException {
                                Items message = new Items();
                                message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                                return message;
                            }

                            /**
                             * Describes one video row of a playlist panel: title at field 1,
                             * thumbnail at 3, byline at 4, a selected value at 6, navigation at 7,
                             * length text at 9 and video id at 10. Fields 2, 5 and 8 are not read.
                             */
                            public static final class PlaylistPanelVideoRenderer extends ProtoMessage {
                                private TextRuns mTitle;
                                private Thumbnails mThumbnail;
                                private TextRuns mByline;
                                /**
                                 * Paired with hasSelected, so 0 can still be written when it was
                                 * set or parsed.
                                 */
                                private int mSelected = 0;
                                /**
                                 * Set by setSelected and by parsing field 6, and never reset by
                                 * this class.
                                 */
                                private boolean hasSelected;
                                private WatchNavigation mNavData;
                                private TextRuns mLength;
                                /**
                                 * The video id defaults to ""; an empty id is not written.
                                 */
                                private String mVideoId = "";

                                /* tag 1 — title */
                                public PlaylistPanelVideoRenderer setTitle(TextRuns value) {
                                    // Replaces or clears the title. Parsing merges into the object
                                    // stored here.
                                    mTitle = value;
                                    return this;
                                }

                                public TextRuns getTitle() {
                                    return mTitle;
                                }

                                public boolean hasTitle() {
                                    return mTitle != null;
                                }

                                /* tag 3 — thumbnail */
                                public PlaylistPanelVideoRenderer setThumbnail(Thumbnails value) {
                                    // A thumbnail list holder for field 3; parsing appends into
                                    // the one stored here.
                                    mThumbnail = value;
                                    return this;
                                }

                                public Thumbnails getThumbnail() {
                                    return mThumbnail;
                                }

                                public boolean hasThumbnail() {
                                    return mThumbnail != null;
                                }

                                /* tag 4 — byline */
                                public PlaylistPanelVideoRenderer setByline(TextRuns value) {
                                    mByline = value;
                                    return this;
                                }

                                public TextRuns getByline() {
                                    return mByline;
                                }

                                public boolean hasByline() {
                                    return mByline != null;
                                }

                                /* tag 6 — selected */
                                public PlaylistPanelVideoRenderer setSelected(int value) {
                                    // Any int is stored, and the flag makes field 6 appear in
                                    // output even for 0.
                                    mSelected = value;
                                    hasSelected = true;
                                    return this;
                                }

                                public int getSelected() {
                                    return mSelected;
                                }

                                public boolean hasSelected() {
                                    return hasSelected;
                                }

                                /* tag 7 — navigation data */
                                public PlaylistPanelVideoRenderer setNavData(WatchNavigation value) {
                                    // A WatchNavigation for field 7, the type that carries video
                                    // id, playlist id and index.
                                    mNavData = value;
                                    return this;
                                }

                                public WatchNavigation getNavData() {
                                    return mNavData;
                                }

                                public boolean hasNavData() {
                                    return mNavData != null;
                                }

                                /* tag 9 — length */
                                public PlaylistPanelVideoRenderer setLength(TextRuns value) {
                                    mLength = value;
                                    return this;
                                }

                                public TextRuns getLength() {
                                    return mLength;
                                }

                                public boolean hasLength() {
                                    return mLength != null;
                                }

                                /* tag 10 — videoId */
                                public PlaylistPanelVideoRenderer setVideoId(String value) {
                                    // Null becomes "", which writeTo treats as absent.
                                    mVideoId = value == null ? "" : value;
                                    return this;
                                }

                                public String getVideoId() {
                                    return mVideoId;
                                }

                                @Override
                                public void writeTo(ProtoWriter writer) {
                                    // Writes fields in the order 1, 3, 4, 6, 7, 9, 10, each only
                                    // when set.
                                    if (mTitle != null) writer.writeMessage(1, mTitle);
                                    if (mThumbnail != null) writer.writeMessage(3, mThumbnail);
                                    if (mByline != null) writer.writeMessage(4, mByline);
                                    // A row parsed with selected = 0 writes field 6 = 0 again,
                                    // because the flag and not the value decides.
                                    if (hasSelected) writer.writeInt32(6, mSelected);
                                    if (mNavData != null) writer.writeMessage(7, mNavData);
                                    if (mLength != null) writer.writeMessage(9, mLength);
                                    if (mVideoId.length() > 0) writer.writeString(10, mVideoId);
                                }

                                @Override
                                public void mergeFrom(ProtoReader reader) throws IOException {
                                    while (reader.hasMore()) {
                                        int tag = reader.readTag();
                                        int field = tag >>> 3;
                                        switch (field) {
                                            case 1:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Repeated field-1 occurrences merge into one
                                                // TextRuns, concatenating their runs.
                                                if (mTitle == null) mTitle = new TextRuns();
                                                mTitle.mergeFrom(reader.readMessage());
                                                break;
                                            case 3:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // A second field-3 occurrence appends its thumbnails
                                                // to the same list rather than replacing it.
                                                if (mThumbnail == null) mThumbnail = new Thumbnails();
                                                mThumbnail.mergeFrom(reader.readMessage());
                                                break;
                                            case 4:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // The byline is merged the same way.
                                                if (mByline == null) mByline = new TextRuns();
                                                mByline.mergeFrom(reader.readMessage());
                                                break;
                                            case 6:
                                                if ((tag & 7) != 0) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Varint only. Both the value and the flag are
                                                // updated, so the last occurrence wins.
                                                mSelected = reader.readInt32();
                                                hasSelected = true;
                                                break;
                                            case 7:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Navigation data merges into one WatchNavigation,
                                                // where the later video id overwrites the earlier
                                                // one.
                                                if (mNavData == null) mNavData = new WatchNavigation();
                                                mNavData.mergeFrom(reader.readMessage());
                                                break;
                                            case 9:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Length text at field 9, merged like the other text
                                                // fields.
                                                if (mLength == null) mLength = new TextRuns();
                                                mLength.mergeFrom(reader.readMessage());
                                                break;
                                            case 10:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Last video id wins.
                                                mVideoId = reader.readString();
                                                break;
                                            default:
                                                reader.skip(tag);
                                                break;
                                        }
                                    }
                                }

                                /**
                                 * Decodes a standalone video row from a byte array.
                                 */
                                public static PlaylistPanelVideoRenderer parseFrom(byte[] bytes) throws IOException {
                                    PlaylistPanelVideoRenderer message = new PlaylistPanelVideoRenderer();
                                    message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                                    return message;
                                }
                            }
                        }
                    }
                }

                /**
                 * Holds repeated Results at field 49399797. ContinuationContents uses the same
                 * field number and the same Results type for its section-list continuation, so
                 * bytes from either place decode alike.
                 */
                public static final class SingleColumnWatchNextResultsContents extends ProtoMessage {
                    /**
                     * One Results per field-49399797 occurrence, in wire order.
                     */
                    private final List<Results> mResult = new ArrayList<>();

                    /**
                     * Holds repeated ResultsContents at field 1 and repeated Continuations at
                     * field 2. Both lists keep wire order within themselves.
                     */
                    public static final class Results extends ProtoMessage {
                        /**
                         * Field-1 entries.
                         */
                        private final List<ResultsContents> mContent = new ArrayList<>();
                        /**
                         * Field-2 entries. Each holds continuation tokens in its own list.
                         */
                        private final List<Continuations> mContinuation = new ArrayList<>();

                        /**
                         * Holds item section renderers at field 50195462 and shelf renderers at
                         * field 51845067.
                         */
                        public static final class ResultsContents extends ProtoMessage {
                            /**
                             * One ItemSectionRenderer per field-50195462 occurrence.
                             */
                            private final List<ItemSectionRenderer> mItemSectionRender = new ArrayList<>();
                            /**
                             * One ShelfRenderer per field-51845067 occurrence.
                             */
                            private final List<ShelfRenderer> mShelf = new ArrayList<>();

                            /**
                             * Holds repeated contents at field 1, repeated comment requests
                             * (NextRequest) at field 2, a header at field 5 and an identifier
                             * string at field 7. ContinuationContents also holds this type
                             * directly under field 50195462.
                             */
                            public static final class ItemSectionRenderer extends ProtoMessage {
                                /**
                                 * Singular header, created on first parse and merged into
                                 * afterwards.
                                 */
                                private Header mSectionHeader;
                                /**
                                 * Field-2 NextRequest entries, in wire order.
                                 */
                                private final List<NextRequest> mCommentRequest = new ArrayList<>();
                                private final List<ItemSectionRendererContents> mContent = new ArrayList<>();
                                /**
                                 * An empty identifier is treated as unset and not written.
                                 */
                                private String mIdentifier = "";

                                /**
                                 * Holds repeated ItemSectionHeaderRenderer entries at field
                                 * 61393757. Other fields are skipped.
                                 */
                                public static final class Header extends ProtoMessage {
                                    private final List<ItemSectionHeaderRenderer> mSectionHeader = new ArrayList<>();

                                    /**
                                     * Carries only a title at field 1.
                                     */
                                    public static final class ItemSectionHeaderRenderer extends ProtoMessage {
                                        private TextRuns mTitle;

                                        /**
                                         * Decodes a standalone header renderer from a byte array.
                                         */
                                        public static ItemSectionHeaderRenderer parseFrom(final byte[] data) throws IOException {
                                            final ItemSectionHeaderRenderer msg = new ItemSectionHeaderRenderer();
                                            msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return msg;
                                        }

                                        public ItemSectionHeaderRenderer setTitle(TextRuns title) {
                                            mTitle = title;
                                            return this;
                                        }

                                        public TextRuns getTitle() {
                                            return mTitle;
                                        }

                                        public boolean hasTitle() {
                                            return mTitle != null;
                                        }

                                        @Override
                                        public void writeTo(ProtoWriter writer) {
                                            // The title is written only when present; an empty
                                            // renderer writes nothing.
                                            if (mTitle != null) writer.writeMessage(1, mTitle);
                                        }

                                        @Override
                                        public void mergeFrom(ProtoReader reader) throws IOException {
                                            while (reader.hasMore()) {
                                                final int tag = reader.readTag();
                                                switch (tag >>> 3) {
                                                    case 1:
                                                        // The title must be length-delimited; otherwise it
                                                        // is skipped.
                                                        if ((tag & 7) != 2) {
                                                            reader.skip(tag);
                                                            break;
                                                        }
                                                        // Repeated titles merge into one TextRuns.
                                                        if (mTitle == null) mTitle = new TextRuns();
                                                        mTitle.mergeFrom(reader.readMessage());
                                                        break;
                                                    default:
                                                        // This is the last label in the switch, so no break
                                                        // is needed; control leaves the switch and the loop
                                                        // reads the next tag.
                                                        reader.skip(tag);
                                                }
                                            }
                                        }
                                    }

                                    /**
                                     * Decodes a standalone Header.
                                     */
                                    public static Header parseFrom(final byte[] data) throws IOException {
                                        final Header msg = new Header();
                                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return msg;
                                    }

                                    public Header addSectionHeader(ItemSectionHeaderRenderer v) {
                                        // A null element is refused with the message
                                        // "sectionHeader".
                                        if (v == null) throw new NullPointerException("sectionHeader");
                                        mSectionHeader.add(v);
                                        return this;
                                    }

                                    public List<ItemSectionHeaderRenderer> getSectionHeaderList() {
                                        return mSectionHeader;
                                    }

                                    public int getSectionHeaderCount() {
                                        return mSectionHeader.size();
                                    }

                                    public ItemSectionHeaderRenderer getSectionHeader(int index) {
                                        return mSectionHeader.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter writer) {
                                        // One field-61393757 entry per element, in list order.
                                        for (int i = 0; i < mSectionHeader.size(); i++)
                                            writer.writeMessage(61393757, mSectionHeader.get(i));
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader reader) throws IOException {
                                        while (reader.hasMore()) {
                                            final int tag = reader.readTag();
                                            switch (tag >>> 3) {
                                                case 61393757:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // A new renderer per occurrence, appended after any
                                                    // already present.
                                                    ItemSectionHeaderRenderer el = new ItemSectionHeaderRenderer();
                                                    el.mergeFrom(reader.readMessage());
                                                    mSectionHeader.add(el);
                                                    break;
                                                default:
                                                    reader.skip(tag);
                                            }
                                        }
                                    }
                                }

                                /**
                                 * Holds five repeated lists, one per renderer kind, each under its
                                 * own field number. Parsing keeps order within a kind but does not
                                 * record how the kinds were interleaved.
                                 */
                                public static final class ItemSectionRendererContents extends ProtoMessage {
                                    /**
                                     * Field 51779720.
                                     */
                                    private final List<VideoMetadataRenderer> mVideoMetadata = new ArrayList<>();
                                    /**
                                     * Field 51779708.
                                     */
                                    private final List<AuthorRendererData> mAuthorData = new ArrayList<>();
                                    /**
                                     * Field 50630979, the same number the shelf's Items uses for
                                     * compact videos.
                                     */
                                    private final List<CompactVideoRenderer> mNextVideo = new ArrayList<>();
                                    /**
                                     * Field 119167901.
                                     */
                                    private final List<SlimVideoMetadataRenderer> mSlimVideoMetadata = new ArrayList<>();
                                    /**
                                     * Field 62285833.
                                     */
                                    private final List<CommentThreadRenderer> mCommentThread = new ArrayList<>();

                                    /**
                                     * Decodes one contents entry from a byte array.
                                     */
                                    public static ItemSectionRendererContents parseFrom(final byte[] data) throws IOException {
                                        final ItemSectionRendererContents msg = new ItemSectionRendererContents();
                                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return msg;
                                    }

                                    public ItemSectionRendererContents addVideoMetadata(VideoMetadataRenderer v) {
                                        // Each add method rejects null and names its list in the
                                        // exception message.
                                        if (v == null) throw new NullPointerException("videoMetadata");
                                        mVideoMetadata.add(v);
                                        return this;
                                    }

                                    /**
                                     * A live list; edits made through it are what writeTo writes.
                                     */
                                    public List<VideoMetadataRenderer> getVideoMetadataList() {
                                        return mVideoMetadata;
                                    }

                                    public int getVideoMetadataCount() {
                                        return mVideoMetadata.size();
                                    }

                                    public VideoMetadataRenderer getVideoMetadata(int index) {
                                        return mVideoMetadata.get(index);
                                    }

                                    public ItemSectionRendererContents addAuthorData(AuthorRendererData v) {
                                        if (v == null) throw new NullPointerException("authorData");
                                        mAuthorData.add(v);
                                        return this;
                                    }

                                    public List<AuthorRendererData> getAuthorDataList() {
                                        return mAuthorData;
                                    }

                                    public int getAuthorDataCount() {
                                        return mAuthorData.size();
                                    }

                                    public AuthorRendererData getAuthorData(int index) {
                                        return mAuthorData.get(index);
                                    }

                                    /**
                                     * Appends a compact video to the field-50630979 list.
                                     */
                                    public ItemSectionRendererContents addNextVideo(CompactVideoRenderer v) {
                                        if (v == null) throw new NullPointerException("nextVideo");
                                        mNextVideo.add(v);
                                        return this;
                                    }

                                    public List<CompactVideoRenderer> getNextVideoList() {
                                        return mNextVideo;
                                    }

                                    public int getNextVideoCount() {
                                        return mNextVideo.size();
                                    }

                                    public CompactVideoRenderer getNextVideo(int index) {
                                        return mNextVideo.get(index);
                                    }

                                    public ItemSectionRendererContents addSlimVideoMetadata(SlimVideoMetadataRenderer v) {
                                        if (v == null) throw new NullPointerException("slimVideoMetadata");
                                        mSlimVideoMetadata.add(v);
                                        return this;
                                    }

                                    public List<SlimVideoMetadataRenderer> getSlimVideoMetadataList() {
                                        return mSlimVideoMetadata;
                                    }

                                    public int getSlimVideoMetadataCount() {
                                        return mSlimVideoMetadata.size();
                                    }

                                    public SlimVideoMetadataRenderer getSlimVideoMetadata(int index) {
                                        return mSlimVideoMetadata.get(index);
                                    }

                                    /**
                                     * Appends a comment thread to the field-62285833 list.
                                     */
                                    public ItemSectionRendererContents addCommentThread(CommentThreadRenderer v) {
                                        if (v == null) throw new NullPointerException("commentThread");
                                        mCommentThread.add(v);
                                        return this;
                                    }

                                    public List<CommentThreadRenderer> getCommentThreadList() {
                                        return mCommentThread;
                                    }

                                    public int getCommentThreadCount() {
                                        return mCommentThread.size();
                                    }

                                    public CommentThreadRenderer getCommentThread(int index) {
                                        return mCommentThread.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter writer) {
                                        // Writes the lists kind by kind in a fixed order:
                                        // 51779720, 51779708, 50630979, 119167901, 62285833. A
                                        // wire order of video metadata, compact video, video
                                        // metadata therefore comes back out as video metadata,
                                        // video metadata, compact video.
                                        for (int i = 0; i < mVideoMetadata.size(); i++)
                                            writer.writeMessage(51779720, mVideoMetadata.get(i));
                                        // Author data follows all the video metadata entries.
                                        for (int i = 0; i < mAuthorData.size(); i++)
                                            writer.writeMessage(51779708, mAuthorData.get(i));
                                        // Compact videos come next.
                                        for (int i = 0; i < mNextVideo.size(); i++)
                                            writer.writeMessage(50630979, mNextVideo.get(i));
                                        // Then the slim metadata entries.
                                        for (int i = 0; i < mSlimVideoMetadata.size(); i++)
                                            writer.writeMessage(119167901, mSlimVideoMetadata.get(i));
                                        // Comment threads are written last.
                                        for (int i = 0; i < mCommentThread.size(); i++)
                                            writer.writeMessage(62285833, mCommentThread.get(i));
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader reader) throws IOException {
                                        while (reader.hasMore()) {
                                            final int tag = reader.readTag();
                                            switch (tag >>> 3) {
                                                case 51779720:
                                                    // Each kind requires wire type 2. A mismatch skips
                                                    // the field without touching any list.
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // A new element per occurrence for every kind, so
                                                    // nothing merges across occurrences.
                                                    VideoMetadataRenderer elVideo = new VideoMetadataRenderer();
                                                    elVideo.mergeFrom(reader.readMessage());
                                                    mVideoMetadata.add(elVideo);
                                                    break;
                                                case 51779708:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // Author data at field 51779708, appended in order.
                                                    AuthorRendererData elAuthor = new AuthorRendererData();
                                                    elAuthor.mergeFrom(reader.readMessage());
                                                    mAuthorData.add(elAuthor);
                                                    break;
                                                case 50630979:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // Compact video at field 50630979.
                                                    CompactVideoRenderer elNext = new CompactVideoRenderer();
                                                    elNext.mergeFrom(reader.readMessage());
                                                    mNextVideo.add(elNext);
                                                    break;
                                                case 119167901:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // Slim metadata at field 119167901.
                                                    SlimVideoMetadataRenderer elSlim = new SlimVideoMetadataRenderer();
                                                    elSlim.mergeFrom(reader.readMessage());
                                                    mSlimVideoMetadata.add(elSlim);
                                                    break;
                                                case 62285833:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // Comment thread at field 62285833.
                                                    CommentThreadRenderer elComment = new CommentThreadRenderer();
                                                    elComment.mergeFrom(reader.readMessage());
                                                    mCommentThread.add(elComment);
                                                    break;
                                                default:
                                                    // Unknown kinds are skipped and lost on write.
                                                    reader.skip(tag);
                                            }
                                        }
                                    }
                                }

                                /**
                                 * Decodes a standalone ItemSectionRenderer from a byte array.
                                 */
                                public static ItemSectionRenderer parseFrom(final byte[] data) throws IOException {
                                    final ItemSectionRenderer msg = new ItemSectionRenderer();
                                    msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                    return msg;
                                }

                                public ItemSectionRenderer addContent(ItemSectionRendererContents v) {
                                    // A null content entry is refused.
                                    if (v == null) throw new NullPointerException("content");
                                    mContent.add(v);
                                    return this;
                                }

                                public List<ItemSectionRendererContents> getContentList() {
                                    return mContent;
                                }

                                public int getContentCount() {
                                    return mContent.size();
                                }

                                public ItemSectionRendererContents getContent(int index) {
                                    return mContent.get(index);
                                }

                                /**
                                 * Appends a NextRequest to the field-2 list; null is refused.
                                 */
                                public ItemSectionRenderer addCommentRequest(NextRequest v) {
                                    if (v == null) throw new NullPointerException("commentRequest");
                                    mCommentRequest.add(v);
                                    return this;
                                }

                                public List<NextRequest> getCommentRequestList() {
                                    return mCommentRequest;
                                }

                                public int getCommentRequestCount() {
                                    return mCommentRequest.size();
                                }

                                public NextRequest getCommentRequest(int index) {
                                    return mCommentRequest.get(index);
                                }

                                /**
                                 * Replaces or clears the header. Parsing merges into the one
                                 * stored here.
                                 */
                                public ItemSectionRenderer setSectionHeader(Header value) {
                                    mSectionHeader = value;
                                    return this;
                                }

                                public Header getSectionHeader() {
                                    return mSectionHeader;
                                }

                                public boolean hasSectionHeader() {
                                    return mSectionHeader != null;
                                }

                                /**
                                 * Null becomes "", which writeTo treats as absent.
                                 */
                                public ItemSectionRenderer setIdentifier(String value) {
                                    mIdentifier = value == null ? "" : value;
                                    return this;
                                }

                                public String getIdentifier() {
                                    return mIdentifier;
                                }

                                @Override
                                public void writeTo(ProtoWriter writer) {
                                    // Writes fields 1, 2, 5 and 7 in that order: contents, then
                                    // comment requests, then the header when present, then the
                                    // identifier when non-empty.
                                    for (int i = 0; i < mContent.size(); i++)
                                        writer.writeMessage(1, mContent.get(i));
                                    for (int i = 0; i < mCommentRequest.size(); i++)
                                        writer.writeMessage(2, mCommentRequest.get(i));
                                    if (mSectionHeader != null) writer.writeMessage(5, mSectionHeader);
                                    if (mIdentifier.length() > 0) writer.writeString(7, mIdentifier);
                                }

                                @Override
                                public void mergeFrom(ProtoReader reader) throws IOException {
                                    while (reader.hasMore()) {
                                        final int tag = reader.readTag();
                                        switch (tag >>> 3) {
                                            case 1:
                                                // Contents must be length-delimited.
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // One contents entry per field-1 occurrence.
                                                ItemSectionRendererContents el = new ItemSectionRendererContents();
                                                el.mergeFrom(reader.readMessage());
                                                mContent.add(el);
                                                break;
                                            case 2:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Each field-2 occurrence becomes its own
                                                // NextRequest, appended in order.
                                                NextRequest req = new NextRequest();
                                                req.mergeFrom(reader.readMessage());
                                                mCommentRequest.add(req);
                                                break;
                                            case 5:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Created once; repeated field-5 occurrences merge
                                                // their header lists.
                                                if (mSectionHeader == null) mSectionHeader = new Header();
                                                mSectionHeader.mergeFrom(reader.readMessage());
                                                break;
                                            case 7:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // Last identifier wins.
                                                mIdentifier = reader.readString();
                                                break;
                                            default:
                                                reader.skip(tag);
                                        }
                                    }
                                }
                            }

                            /**
                             * Decodes a standalone ResultsContents.
                             */
                            public static ResultsContents parseFrom(final byte[] data) throws IOException {
                                final ResultsContents msg = new ResultsContents();
                                msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                return msg;
                            }

                            public ResultsContents addItemSectionRender(ItemSectionRenderer v) {
                                // Null is refused with the message "itemSectionRender".
                                if (v == null) throw new NullPointerException("itemSectionRender");
                                mItemSectionRender.add(v);
                                return this;
                            }

                            public List<ItemSectionRenderer> getItemSectionRenderList() {
                                return mItemSectionRender;
                            }

                            public int getItemSectionRenderCount() {
                                return mItemSectionRender.size();
                            }

                            public ItemSectionRenderer getItemSectionRender(int index) {
                                return mItemSectionRender.get(index);
                            }

                            /**
                             * Appends a shelf; null is refused.
                             */
                            public ResultsContents addShelf(ShelfRenderer v) {
                                if (v == null) throw new NullPointerException("shelf");
                                mShelf.add(v);
                                return this;
                            }

                            public List<ShelfRenderer> getShelfList() {
                                return mShelf;
                            }

                            public int getShelfCount() {
                                return mShelf.size();
                            }

                            public ShelfRenderer getShelf(int index) {
                                return mShelf.get(index);
                            }

                            @Override
                            public void writeTo(ProtoWriter writer) {
                                // Writes every item section before any shelf, regardless of how
                                // they were interleaved when parsed.
                                for (int i = 0; i < mItemSectionRender.size(); i++)
                                    writer.writeMessage(50195462, mItemSectionRender.get(i));
                                for (int i = 0; i < mShelf.size(); i++)
                                    writer.writeMessage(51845067, mShelf.get(i));
                            }

                            @Override
                            public void mergeFrom(ProtoReader reader) throws IOException {
                                while (reader.hasMore()) {
                                    final int tag = reader.readTag();
                                    switch (tag >>> 3) {
                                        case 50195462:
                                            // Wire type must be 2 for either kind.
                                            if ((tag & 7) != 2) {
                                                reader.skip(tag);
                                                break;
                                            }
                                            // A new item section per occurrence.
                                            ItemSectionRenderer el = new ItemSectionRenderer();
                                            el.mergeFrom(reader.readMessage());
                                            mItemSectionRender.add(el);
                                            break;
                                        case 51845067:
                                            if ((tag & 7) != 2) {
                                                reader.skip(tag);
                                                break;
                                            }
                                            // A new shelf per occurrence.
                                            ShelfRenderer shelfRenderer = new ShelfRenderer();
                                            shelfRenderer.mergeFrom(reader.readMessage());
                                            mShelf.add(shelfRenderer);
                                            break;
                                        default:
                                            reader.skip(tag);
                                    }
                                }
                            }
                        }

                        /**
                         * Decodes a standalone Results message.
                         */
                        public static Results parseFrom(final byte[] data) throws IOException {
                            final Results msg = new Results();
                            msg.mergeFrom(new ProtoReader(data, 0, data.length));
                            return msg;
                        }

                        public Results addContent(ResultsContents v) {
                            // Null is refused so writeTo stays null-free.
                            if (v == null) throw new NullPointerException("content");
                            mContent.add(v);
                            return this;
                        }

                        public List<ResultsContents> getContentList() {
                            return mContent;
                        }

                        public int getContentCount() {
                            return mContent.size();
                        }

                        public ResultsContents getContent(int index) {
                            return mContent.get(index);
                        }

                        /**
                         * Appends a Continuations holder; null is refused.
                         */
                        public Results addContinuation(Continuations v) {
                            if (v == null) throw new NullPointerException("continuation");
                            mContinuation.add(v);
                            return this;
                        }

                        public List<Continuations> getContinuationList() {
                            return mContinuation;
                        }

                        public int getContinuationCount() {
                            return mContinuation.size();
                        }

                        public Continuations getContinuation(int index) {
                            return mContinuation.get(index);
                        }

                        @Override
                        public void writeTo(ProtoWriter writer) {
                            // Writes contents at field 1 first, then continuations at field 2.
                            for (int i = 0; i < mContent.size(); i++)
                                writer.writeMessage(1, mContent.get(i));
                            for (int i = 0; i < mContinuation.size(); i++)
                                writer.writeMessage(2, mContinuation.get(i));
                        }

                        @Override
                        public void mergeFrom(ProtoReader reader) throws IOException {
                            while (reader.hasMore()) {
                                final int tag = reader.readTag();
                                switch (tag >>> 3) {
                                    case 1:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // One ResultsContents per field-1 occurrence.
                                        ResultsContents el = new ResultsContents();
                                        el.mergeFrom(reader.readMessage());
                                        mContent.add(el);
                                        break;
                                    case 2:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // One Continuations per field-2 occurrence. Its own
                                        // mergeFrom collects the tokens.
                                        Continuations cont = new Continuations();
                                        cont.mergeFrom(reader.readMessage());
                                        mContinuation.add(cont);
                                        break;
                                    default:
                                        reader.skip(tag);
                                }
                            }
                        }
                    }

                    /**
                     * Appends a Results entry; null is refused.
                     */
                    public SingleColumnWatchNextResultsContents addResult(Results v) {
                        if (v == null) throw new NullPointerException("result");
                        mResult.add(v);
                        return this;
                    }

                    public List<Results> getResultList() {
                        return mResult;
                    }

                    public int getResultCount() {
                        return mResult.size();
                    }

                    public Results getResult(int index) {
                        return mResult.get(index);
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        // Each Results is written under field 49399797.
                        for (int i = 0; i < mResult.size(); i++)
                            writer.writeMessage(49399797, mResult.get(i));
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        while (reader.hasMore()) {
                            final int tag = reader.readTag();
                            switch (tag >>> 3) {
                                case 49399797:
                                    if ((tag & 7) != 2) {
                                        reader.skip(tag);
                                        break;
                                    }
                                    // A new Results per occurrence, appended in wire order.
                                    Results res = new Results();
                                    res.mergeFrom(reader.readMessage());
                                    mResult.add(res);
                                    break;
                                default:
                                    reader.skip(tag);
                            }
                        }
                    }

                    /**
                     * Decodes a standalone SingleColumnWatchNextResultsContents.
                     */
                    public static SingleColumnWatchNextResultsContents parseFrom(final byte[] data) throws IOException {
                        final SingleColumnWatchNextResultsContents msg = new SingleColumnWatchNextResultsContents();
                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                        return msg;
                    }
                }
            }
        }

        /**
         * Carries continuation pages: Results lists at field 49399797 and ItemSectionRenderer
         * entries at field 50195462. These are the same field numbers and types that
         * SingleColumnWatchNextResultsContents and ResultsContents use, so continuation bytes
         * decode into the same classes as the first page.
         */
        public static final class ContinuationContents extends ProtoMessage {
            /**
             * Field-49399797 entries, appended per occurrence.
             */
            private final List<Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results>
                    mSectionListContinuation = new ArrayList<>();
            /**
             * Field-50195462 entries, appended per occurrence.
             */
            private final List<Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                    .Results
                    .ResultsContents
                    .ItemSectionRenderer>
                    mItemSectionContinuation = new ArrayList<>();

            public ContinuationContents addSectionListContinuation(
                    Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results results) {
                // Null is refused, with the message "sectionListContinuation".
                if (results == null) {
                    throw new NullPointerException("sectionListContinuation");
                }
                mSectionListContinuation.add(results);
                return this;
            }

            public List<
                            Contents
                                    .SingleColumnWatchNextResults
                                    .SingleColumnWatchNextResultsContents
                                    .Results>
                    getSectionListContinuationList() {
                return mSectionListContinuation;
            }

            public int getSectionListContinuationCount() {
                return mSectionListContinuation.size();
            }

            public Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                    getSectionListContinuation(int index) {
                return mSectionListContinuation.get(index);
            }

            public ContinuationContents addItemSectionContinuation(
                    Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                            .ResultsContents
                            .ItemSectionRenderer renderer) {
                // Null is refused, with the message "itemSectionContinuation".
                if (renderer == null) {
                    throw new NullPointerException("itemSectionContinuation");
                }
                mItemSectionContinuation.add(renderer);
                return this;
            }

            public List<
                            Contents
                                    .SingleColumnWatchNextResults
                                    .SingleColumnWatchNextResultsContents
                                    .Results
                                    .ResultsContents
                                    .ItemSectionRenderer>
                    getItemSectionContinuationList() {
                return mItemSectionContinuation;
            }

            public int getItemSectionContinuationCount() {
                return mItemSectionContinuation.size();
            }

            public Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                            .ResultsContents
                            .ItemSectionRenderer
                    getItemSectionContinuation(int index) {
                return mItemSectionContinuation.get(index);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Writes all section-list entries first, then all item-section entries.
                for (int i = 0; i < mSectionListContinuation.size(); i++) {
                    writer.writeMessage(49399797, mSectionListContinuation.get(i));
                }
                for (int i = 0; i < mItemSectionContinuation.size(); i++) {
                    writer.writeMessage(50195462, mItemSectionContinuation.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 49399797:
                            // Both kinds must be length-delimited; otherwise the field is skipped.
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                                break;
                            }
                            Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                                            .Results
                                    sectionListValue =
                                            new Contents.SingleColumnWatchNextResults
                                                    .SingleColumnWatchNextResultsContents
                                                    .Results();
                            // Each occurrence becomes its own Results, appended in order.
                            sectionListValue.mergeFrom(reader.readMessage());
                            mSectionListContinuation.add(sectionListValue);
                            break;
                        case 50195462:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                                break;
                            }
                            Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                                            .Results
                                            .ResultsContents
                                            .ItemSectionRenderer
                                    itemRenderer =
                                            new Contents.SingleColumnWatchNextResults
                                                    .SingleColumnWatchNextResultsContents
                                                    .Results
                                                    .ResultsContents
                                                    .ItemSectionRenderer();
                            // Each occurrence becomes its own ItemSectionRenderer, appended in
                            // order.
                            itemRenderer.mergeFrom(reader.readMessage());
                            mItemSectionContinuation.add(itemRenderer);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone ContinuationContents.
             */
            public static ContinuationContents parseFrom(byte[] data) throws IOException {
                ContinuationContents message = new ContinuationContents();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }

        /**
         * Holds one PlayerOverlaysRenderer at field 78882851. Other fields are skipped.
         */
        public static final class PlayerOverlays extends ProtoMessage {
            private PlayerOverlaysRenderer mOverlay;

            /**
             * Replaces or clears the overlay. Parsing merges into the stored instance.
             */
            public PlayerOverlays setOverlay(PlayerOverlaysRenderer overlay) {
                mOverlay = overlay;
                return this;
            }

            public PlayerOverlaysRenderer getOverlay() {
                return mOverlay;
            }

            public boolean hasOverlay() {
                return mOverlay != null;
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Written only when an overlay object exists. Its body then comes from
                // PlayerOverlaysRenderer.writeTo, which writes nothing.
                if (mOverlay != null) {
                    writer.writeMessage(78882851, mOverlay);
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 78882851:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            // Created on first occurrence, and further occurrences go to the same
                            // object.
                            if (mOverlay == null) mOverlay = new PlayerOverlaysRenderer();
                            mOverlay.mergeFrom(reader.readMessage());
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static PlayerOverlays parseFrom(byte[] data) throws IOException {
                PlayerOverlays message = new PlayerOverlays();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Keeps no fields at all. It exists so the overlay field can be recognized, parsed
             * past, and rewritten as present.
             */
            public static final class PlayerOverlaysRenderer extends ProtoMessage {
                @Override
                public void writeTo(ProtoWriter writer) {
                    /* no fields */
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    // Each iteration reads a tag and skips its value, so the whole message is
                    // consumed and nothing is kept.
                    while (reader.hasMore()) {
                        reader.skip(reader.readTag());
                    }
                }

                /**
                 * Decoding any bytes gives the same empty object.
                 */
                public static PlayerOverlaysRenderer parseFrom(byte[] data) throws IOException {
                    PlayerOverlaysRenderer message = new PlayerOverlaysRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }
            }
        }

    }

    /**
     * A two-level wrapper: field 1 holds a CommentWrapper, whose field 62285947 holds the
     * CommentRenderer with the comment data.
     */
    public static final class CommentThreadRenderer extends ProtoMessage {
        private CommentWrapper mComment;

        /**
         * Replaces or clears the wrapper. Parsing merges into the stored one.
         */
        public CommentThreadRenderer setComment(CommentWrapper value) {
            mComment = value;
            return this;
        }

        public CommentWrapper getComment() {
            return mComment;
        }

        public boolean hasComment() {
            return mComment != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Field 1 is written only when a wrapper exists.
            if (mComment != null) {
                output.writeMessage(1, mComment);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // only length-delimited (wire type 2) values are accepted
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Created once, so several field-1 occurrences merge into one wrapper.
                        if (mComment == null) {
                            mComment = new CommentWrapper();
                        }
                        mComment.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone CommentThreadRenderer.
         */
        public static CommentThreadRenderer parseFrom(byte[] value) throws IOException {
            CommentThreadRenderer output = new CommentThreadRenderer();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }

        /**
         * Holds a single CommentRenderer at field 62285947.
         */
        public static final class CommentWrapper extends ProtoMessage {
            private CommentRenderer mComment;

            public CommentWrapper setComment(CommentRenderer value) {
                mComment = value;
                return this;
            }

            public CommentRenderer getComment() {
                return mComment;
            }

            public boolean hasComment() {
                return mComment != null;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mComment != null) {
                    // Written only when the inner renderer exists.
                    output.writeMessage(62285947, mComment);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 62285947:
                            // The inner renderer must be length-delimited; otherwise it is
                            // skipped.
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                continue;
                            }
                            // Repeated occurrences merge into one CommentRenderer.
                            if (mComment == null) {
                                mComment = new CommentRenderer();
                            }
                            mComment.mergeFrom(input.readMessage());
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone CommentWrapper.
             */
            public static CommentWrapper parseFrom(byte[] value) throws IOException {
                CommentWrapper output = new CommentWrapper();
                output.mergeFrom(new ProtoReader(value, 0, value.length));
                return output;
            }
        }
    }

    /**
     * Holds a comment's author text at field 1, author thumbnails at 2, author browse endpoint at
     * 3, content text at 4, comment id string at 9 and published-time text at 28.
     */
    public static final class CommentRenderer extends ProtoMessage {
        private TextRuns mAuthor;
        private Thumbnails mAuthorThumbnail;
        /**
         * A BrowseNavigation, the type that holds browse id, params and base URL entries.
         */
        private BrowseNavigation mAuthorEndpoint;
        private TextRuns mContent;
        /**
         * An empty comment id is treated as unset and is not written.
         */
        private String mCommentId = "";
        private TextRuns mPublishedTime;

        public CommentRenderer setAuthor(TextRuns value) {
            // Replaces or clears field 1. Parsing merges into the stored object.
            mAuthor = value;
            return this;
        }

        public TextRuns getAuthor() {
            return mAuthor;
        }

        public boolean hasAuthor() {
            return mAuthor != null;
        }

        public CommentRenderer setAuthorThumbnail(Thumbnails value) {
            mAuthorThumbnail = value;
            return this;
        }

        public Thumbnails getAuthorThumbnail() {
            return mAuthorThumbnail;
        }

        public boolean hasAuthorThumbnail() {
            return mAuthorThumbnail != null;
        }

        public CommentRenderer setAuthorEndpoint(BrowseNavigation value) {
            mAuthorEndpoint = value;
            return this;
        }

        public BrowseNavigation getAuthorEndpoint() {
            return mAuthorEndpoint;
        }

        public boolean hasAuthorEndpoint() {
            return mAuthorEndpoint != null;
        }

        public CommentRenderer setContent(TextRuns value) {
            mContent = value;
            return this;
        }

        public TextRuns getContent() {
            return mContent;
        }

        public boolean hasContent() {
            return mContent != null;
        }

        public CommentRenderer setCommentId(String value) {
            // Null becomes "", so field 9 is then omitted.
            mCommentId = value == null ? "" : value;
            return this;
        }

        public String getCommentId() {
            return mCommentId;
        }

        public CommentRenderer setPublishedTime(TextRuns value) {
            mPublishedTime = value;
            return this;
        }

        public TextRuns getPublishedTime() {
            return mPublishedTime;
        }

        public boolean hasPublishedTime() {
            return mPublishedTime != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Written in ascending field order 1, 2, 3, 4, 9, 28, each only when set.
            if (mAuthor != null) {
                output.writeMessage(1, mAuthor);
            }
            if (mAuthorThumbnail != null) {
                output.writeMessage(2, mAuthorThumbnail);
            }
            if (mAuthorEndpoint != null) {
                output.writeMessage(3, mAuthorEndpoint);
            }
            if (mContent != null) {
                output.writeMessage(4, mContent);
            }
            if (mCommentId.length() > 0) {
                output.writeString(9, mCommentId);
            }
            if (mPublishedTime != null) {
                output.writeMessage(28, mPublishedTime);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Created once, so repeated author fields concatenate their runs.
                        if (mAuthor == null) {
                            mAuthor = new TextRuns();
                        }
                        mAuthor.mergeFrom(input.readMessage());
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Thumbnail lists from repeated field-2 occurrences accumulate in one
                        // Thumbnails.
                        if (mAuthorThumbnail == null) {
                            mAuthorThumbnail = new Thumbnails();
                        }
                        mAuthorThumbnail.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Browse data entries from repeated field-3 occurrences append to one
                        // BrowseNavigation.
                        if (mAuthorEndpoint == null) {
                            mAuthorEndpoint = new BrowseNavigation();
                        }
                        mAuthorEndpoint.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Content text merges the same way, run after run.
                        if (mContent == null) {
                            mContent = new TextRuns();
                        }
                        mContent.mergeFrom(input.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Last comment id wins.
                        mCommentId = input.readString();
                        break;
                    case 28:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Published time at field 28, merged like the other text fields.
                        if (mPublishedTime == null) {
                            mPublishedTime = new TextRuns();
                        }
                        mPublishedTime.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone CommentRenderer.
         */
        public static CommentRenderer parseFrom(byte[] value) throws IOException {
            CommentRenderer output = new CommentRenderer();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }
    }

    /**
     * Holds repeated NextContinuationData at field 52047593. NextRequest uses the same field
     * number for its own ContinuationData class, which additionally reads an int at field 2.
     */
    public static final class Continuations extends ProtoMessage {
        /**
         * One NextContinuationData per add or parsed occurrence.
         */
        private final List<NextContinuationData> mNext = new ArrayList<>();

        public Continuations addNext(NextContinuationData value) {
            // Null is refused with the message "next".
            if (value == null) {
                throw new NullPointerException("next");
            }
            mNext.add(value);
            return this;
        }

        public List<NextContinuationData> getNextList() {
            return mNext;
        }

        public int getNextCount() {
            return mNext.size();
        }

        public NextContinuationData getNext(int index) {
            return mNext.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int index = 0; index < mNext.size(); index++) {
                // Each token holder is written as its own field-52047593 entry.
                output.writeMessage(52047593, mNext.get(index));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 52047593:
                        // Only length-delimited entries are accepted.
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // A new holder per occurrence, so several tokens can be carried.
                        NextContinuationData value = new NextContinuationData();
                        value.mergeFrom(input.readMessage());
                        mNext.add(value);
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone Continuations message.
         */
        public static Continuations parseFrom(byte[] value) throws IOException {
            Continuations output = new Continuations();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }

        /**
         * Carries one token string at field 1.
         */
        public static final class NextContinuationData extends ProtoMessage {
            private String mToken = "";

            public NextContinuationData setToken(String value) {
                // Null is stored as "", which writeTo then omits.
                mToken = value == null ? "" : value;
                return this;
            }

            public String getToken() {
                return mToken;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // An empty token writes no bytes, so an unset holder and one set to "" produce the
                // same output.
                if (mToken.length() > 0) {
                    output.writeString(1, mToken);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                continue;
                            }
                            // The last token read wins if field 1 repeats.
                            mToken = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone NextContinuationData.
             */
            public static NextContinuationData parseFrom(byte[] value) throws IOException {
                NextContinuationData output = new NextContinuationData();
                output.mergeFrom(new ProtoReader(value, 0, value.length));
                return output;
            }
        }
    }

    /**
     * Describes one compact video entry: video id at field 1, thumbnails at 2, title at 3, short
     * author at 4, published time at 5, view count at 6, length at 7, navigation at 8, long author
     * at 10, author avatar at 14 and short view count at 23. ItemSectionRendererContents and the
     * shelf's Items both hold it under field 50630979.
     */
    public static final class CompactVideoRenderer extends ProtoMessage {
        /**
         * An empty video id counts as unset.
         */
        private String mVideoId = "";
        private Thumbnails mThumblist;
        private TextRuns mTitleData;
        /**
         * The short author (field 4) and the long author (field 10) share the AuthorData type and
         * differ only by field number.
         */
        private AuthorData mShortAuthorData;
        private TextRuns mPublishedTimeText;
        private TextRuns mViewCountText;
        private TextRuns mLengthText;
        /**
         * A NavigationData, not a WatchNavigation. Both wrap field 48687757, but NavigationData
         * keeps only a video id from it.
         */
        private NavigationData mNavData;
        private AuthorData mLongAuthorData;
        /**
         * Thumbnails for the author, at field 14, distinct from the video thumbnails at field 2.
         */
        private Thumbnails mAuthorAvatar;
        private TextRuns mShortViewCounts;

        public CompactVideoRenderer setVideoId(String value) {
            // Null becomes "", which writeTo treats as absent.
            mVideoId = value == null ? "" : value;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public CompactVideoRenderer setThumblist(Thumbnails value) {
            // Replaces or clears field 2. Parsing merges into the stored list holder.
            mThumblist = value;
            return this;
        }

        public Thumbnails getThumblist() {
            return mThumblist;
        }

        public boolean hasThumblist() {
            return mThumblist != null;
        }

        public CompactVideoRenderer setTitleData(TextRuns value) {
            mTitleData = value;
            return this;
        }

        public TextRuns getTitleData() {
            return mTitleData;
        }

        public boolean hasTitleData() {
            return mTitleData != null;
        }

        public CompactVideoRenderer setShortAuthorData(AuthorData value) {
            mShortAuthorData = value;
            return this;
        }

        public AuthorData getShortAuthorData() {
            return mShortAuthorData;
        }

        public boolean hasShortAuthorData() {
            return mShortAuthorData != null;
        }

        public CompactVideoRenderer setPublishedTimeText(TextRuns value) {
            mPublishedTimeText = value;
            return this;
        }

        public TextRuns getPublishedTimeText() {
            return mPublishedTimeText;
        }

        public boolean hasPublishedTimeText() {
            return mPublishedTimeText != null;
        }

        public CompactVideoRenderer setViewCountText(TextRuns value) {
            mViewCountText = value;
            return this;
        }

        public TextRuns getViewCountText() {
            return mViewCountText;
        }

        public boolean hasViewCountText() {
            return mViewCountText != null;
        }

        public CompactVideoRenderer setLengthText(TextRuns value) {
            mLengthText = value;
            return this;
        }

        public TextRuns getLengthText() {
            return mLengthText;
        }

        public boolean hasLengthText() {
            return mLengthText != null;
        }

        public CompactVideoRenderer setNavData(NavigationData value) {
            mNavData = value;
            return this;
        }

        public NavigationData getNavData() {
            return mNavData;
        }

        public boolean hasNavData() {
            return mNavData != null;
        }

        public CompactVideoRenderer setLongAuthorData(AuthorData value) {
            mLongAuthorData = value;
            return this;
        }

        public AuthorData getLongAuthorData() {
            return mLongAuthorData;
        }

        public boolean hasLongAuthorData() {
            return mLongAuthorData != null;
        }

        public CompactVideoRenderer setAuthorAvatar(Thumbnails value) {
            mAuthorAvatar = value;
            return this;
        }

        public Thumbnails getAuthorAvatar() {
            return mAuthorAvatar;
        }

        public boolean hasAuthorAvatar() {
            return mAuthorAvatar != null;
        }

        public CompactVideoRenderer setShortViewCounts(TextRuns value) {
            mShortViewCounts = value;
            return this;
        }

        public TextRuns getShortViewCounts() {
            return mShortViewCounts;
        }

        public boolean hasShortViewCounts() {
            return mShortViewCounts != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Written in ascending field order; the video id only when non-empty, and messages
            // only when non-null.
            if (mVideoId.length() > 0) {
                output.writeString(1, mVideoId);
            }
            if (mThumblist != null) {
                output.writeMessage(2, mThumblist);
            }
            if (mTitleData != null) {
                output.writeMessage(3, mTitleData);
            }
            if (mShortAuthorData != null) {
                output.writeMessage(4, mShortAuthorData);
            }
            if (mPublishedTimeText != null) {
                output.writeMessage(5, mPublishedTimeText);
            }
            if (mViewCountText != null) {
                output.writeMessage(6, mViewCountText);
            }
            if (mLengthText != null) {
                output.writeMessage(7, mLengthText);
            }
            if (mNavData != null) {
                output.writeMessage(8, mNavData);
            }
            // The long author goes out at field 10, after navigation at 8.
            if (mLongAuthorData != null) {
                output.writeMessage(10, mLongAuthorData);
            }
            if (mAuthorAvatar != null) {
                output.writeMessage(14, mAuthorAvatar);
            }
            if (mShortViewCounts != null) {
                output.writeMessage(23, mShortViewCounts);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Last video id wins.
                        mVideoId = input.readString();
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Thumbnail entries from repeated field-2 occurrences accumulate in one
                        // list.
                        if (mThumblist == null) {
                            mThumblist = new Thumbnails();
                        }
                        mThumblist.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mTitleData == null) {
                            mTitleData = new TextRuns();
                        }
                        mTitleData.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Short author data merges into one AuthorData.
                        if (mShortAuthorData == null) {
                            mShortAuthorData = new AuthorData();
                        }
                        mShortAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mPublishedTimeText == null) {
                            mPublishedTimeText = new TextRuns();
                        }
                        mPublishedTimeText.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mViewCountText == null) {
                            mViewCountText = new TextRuns();
                        }
                        mViewCountText.mergeFrom(input.readMessage());
                        break;
                    case 7:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mLengthText == null) {
                            mLengthText = new TextRuns();
                        }
                        mLengthText.mergeFrom(input.readMessage());
                        break;
                    case 8:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Repeated navigation fields merge; the later video id replaces the
                        // earlier one.
                        if (mNavData == null) {
                            mNavData = new NavigationData();
                        }
                        mNavData.mergeFrom(input.readMessage());
                        break;
                    case 10:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Long author data at field 10, merged like the short one.
                        if (mLongAuthorData == null) {
                            mLongAuthorData = new AuthorData();
                        }
                        mLongAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mAuthorAvatar == null) {
                            mAuthorAvatar = new Thumbnails();
                        }
                        // Author avatar thumbnails at field 14 accumulate in one list.
                        mAuthorAvatar.mergeFrom(input.readMessage());
                        break;
                    case 23:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mShortViewCounts == null) {
                            mShortViewCounts = new TextRuns();
                        }
                        // Short view count text at field 23, merged into one TextRuns.
                        mShortViewCounts.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone CompactVideoRenderer.
         */
        public static CompactVideoRenderer parseFrom(byte[] value) throws IOException {
            CompactVideoRenderer output = new CompactVideoRenderer();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }
    }

    /**
     * Holds a title at field 3, collapsed subtitle at 4, expanded subtitle at 5, repeated buttons
     * at 6, owner at 8, description at 9 and video id at 14. Fields 1, 2, 7 and those from 10 to
     * 13 are not read.
     */
    public static final class SlimVideoMetadataRenderer extends ProtoMessage {
        private TextRuns mTitle;
        private TextRuns mCollapsedSubtitle;
        private TextRuns mExpandedSubtitle;
        /**
         * The one repeated field here: one SlimMetadataButton per field-6 occurrence.
         */
        private final List<SlimMetadataButton> mButtons = new ArrayList<>();
        private SlimOwner mOwner;
        private TextRuns mDescription;
        /**
         * An empty video id counts as unset.
         */
        private String mVideoId = "";

        public SlimVideoMetadataRenderer setTitle(TextRuns v) {
            // Replaces or clears the title. Parsing merges into the stored object.
            mTitle = v;
            return this;
        }

        public TextRuns getTitle() {
            return mTitle;
        }

        public boolean hasTitle() {
            return mTitle != null;
        }

        public SlimVideoMetadataRenderer setCollapsedSubtitle(TextRuns v) {
            mCollapsedSubtitle = v;
            return this;
        }

        public TextRuns getCollapsedSubtitle() {
            return mCollapsedSubtitle;
        }

        public boolean hasCollapsedSubtitle() {
            return mCollapsedSubtitle != null;
        }

        public SlimVideoMetadataRenderer setExpandedSubtitle(TextRuns v) {
            mExpandedSubtitle = v;
            return this;
        }

        public TextRuns getExpandedSubtitle() {
            return mExpandedSubtitle;
        }

        public boolean hasExpandedSubtitle() {
            return mExpandedSubtitle != null;
        }

        public SlimVideoMetadataRenderer addButtons(SlimMetadataButton v) {
            // Null is refused with the message "buttons".
            if (v == null) throw new NullPointerException("buttons");
            mButtons.add(v);
            return this;
        }

        public List<SlimMetadataButton> getButtonsList() {
            return mButtons;
        }

        public int getButtonsCount() {
            return mButtons.size();
        }

        public SlimMetadataButton getButtons(int index) {
            return mButtons.get(index);
        }

        public SlimVideoMetadataRenderer setOwner(SlimOwner v) {
            mOwner = v;
            return this;
        }

        public SlimOwner getOwner() {
            return mOwner;
        }

        public boolean hasOwner() {
            return mOwner != null;
        }

        public SlimVideoMetadataRenderer setDescription(TextRuns v) {
            mDescription = v;
            return this;
        }

        public TextRuns getDescription() {
            return mDescription;
        }

        public boolean hasDescription() {
            return mDescription != null;
        }

        public SlimVideoMetadataRenderer setVideoId(String v) {
            // Null becomes "", so field 14 is then omitted.
            mVideoId = v == null ? "" : v;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        @Override
        public void writeTo(ProtoWriter w) {
            // Written in ascending order 3, 4, 5, 6, 8, 9, 14, each under its own presence rule.
            if (mTitle != null) {
                w.writeMessage(3, mTitle);
            }
            if (mCollapsedSubtitle != null) {
                w.writeMessage(4, mCollapsedSubtitle);
            }
            if (mExpandedSubtitle != null) {
                w.writeMessage(5, mExpandedSubtitle);
            }
            for (int i = 0; i < mButtons.size(); i++) {
                // One field-6 entry per button, in list order.
                w.writeMessage(6, mButtons.get(i));
            }
            if (mOwner != null) {
                w.writeMessage(8, mOwner);
            }
            if (mDescription != null) {
                w.writeMessage(9, mDescription);
            }
            if (mVideoId.length() > 0) {
                w.writeString(14, mVideoId);
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 3: {
                        // A title that is not length-delimited is skipped. The break inside the
                        // braces ends only the switch, not the loop.
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mTitle == null) mTitle = new TextRuns();
                        mTitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // The collapsed subtitle merges across repeated occurrences.
                        if (mCollapsedSubtitle == null) mCollapsedSubtitle = new TextRuns();
                        mCollapsedSubtitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // So does the expanded subtitle.
                        if (mExpandedSubtitle == null) mExpandedSubtitle = new TextRuns();
                        mExpandedSubtitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Each field-6 occurrence becomes its own button holder.
                        SlimMetadataButton e = new SlimMetadataButton();
                        e.mergeFrom(r.readMessage());
                        mButtons.add(e);
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Owner data from repeated occurrences merges into one SlimOwner list.
                        if (mOwner == null) mOwner = new SlimOwner();
                        mOwner.mergeFrom(r.readMessage());
                        break;
                    }
                    case 9: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // The description merges like the other text fields.
                        if (mDescription == null) mDescription = new TextRuns();
                        mDescription.mergeFrom(r.readMessage());
                        break;
                    }
                    case 14: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Last video id wins.
                        mVideoId = r.readString();
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone SlimVideoMetadataRenderer.
         */
        public static SlimVideoMetadataRenderer parseFrom(byte[] data) throws IOException {
            SlimVideoMetadataRenderer m = new SlimVideoMetadataRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }
    }

    /**
     * Holds repeated SlimOwnerRenderer entries at field 119170535. Other fields are skipped.
     */
    public static final class SlimOwner extends ProtoMessage {
        private final List<SlimOwnerRenderer> mOwner = new ArrayList<>();

        public SlimOwner addOwner(SlimOwnerRenderer v) {
            // Null is refused with the message "owner".
            if (v == null) throw new NullPointerException("owner");
            mOwner.add(v);
            return this;
        }

        public List<SlimOwnerRenderer> getOwnerList() {
            return mOwner;
        }

        public int getOwnerCount() {
            return mOwner.size();
        }

        public SlimOwnerRenderer getOwner(int index) {
            return mOwner.get(index);
        }

        @Override
        public void writeTo(ProtoWriter w) {
            for (int i = 0; i < mOwner.size(); i++) {
                // One field-119170535 entry per element.
                w.writeMessage(119170535, mOwner.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 119170535: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A new owner renderer per occurrence.
                        SlimOwnerRenderer e = new SlimOwnerRenderer();
                        e.mergeFrom(r.readMessage());
                        mOwner.add(e);
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone SlimOwner.
         */
        public static SlimOwner parseFrom(byte[] data) throws IOException {
            SlimOwner m = new SlimOwner();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Holds an avatar at field 1, a title at 2, browse navigation at 3 and a subscribe
         * container at 4.
         */
        public static final class SlimOwnerRenderer extends ProtoMessage {
            private Thumbnails mAvatar;
            private TextRuns mTitle;
            private BrowseNavigation mNavigation;
            private SubscribeContainer mSubscribeButton;

            public SlimOwnerRenderer setAvatar(Thumbnails v) {
                // Replaces or clears the avatar thumbnails.
                mAvatar = v;
                return this;
            }

            public Thumbnails getAvatar() {
                return mAvatar;
            }

            public boolean hasAvatar() {
                return mAvatar != null;
            }

            public SlimOwnerRenderer setTitle(TextRuns v) {
                mTitle = v;
                return this;
            }

            public TextRuns getTitle() {
                return mTitle;
            }

            public boolean hasTitle() {
                return mTitle != null;
            }

            public SlimOwnerRenderer setNavigation(BrowseNavigation v) {
                mNavigation = v;
                return this;
            }

            public BrowseNavigation getNavigation() {
                return mNavigation;
            }

            public boolean hasNavigation() {
                return mNavigation != null;
            }

            public SlimOwnerRenderer setSubscribeButton(SubscribeContainer v) {
                mSubscribeButton = v;
                return this;
            }

            public SubscribeContainer getSubscribeButton() {
                return mSubscribeButton;
            }

            public boolean hasSubscribeButton() {
                return mSubscribeButton != null;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                // Written in field order 1 to 4, each only when non-null.
                if (mAvatar != null) {
                    w.writeMessage(1, mAvatar);
                }
                if (mTitle != null) {
                    w.writeMessage(2, mTitle);
                }
                if (mNavigation != null) {
                    w.writeMessage(3, mNavigation);
                }
                if (mSubscribeButton != null) {
                    w.writeMessage(4, mSubscribeButton);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 1: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Created once; repeated field-1 occurrences accumulate thumbnails.
                            if (mAvatar == null) mAvatar = new Thumbnails();
                            mAvatar.mergeFrom(r.readMessage());
                            break;
                        }
                        case 2: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mTitle == null) mTitle = new TextRuns();
                            mTitle.mergeFrom(r.readMessage());
                            break;
                        }
                        case 3: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Browse entries from repeated field-3 occurrences append to one
                            // BrowseNavigation.
                            if (mNavigation == null) mNavigation = new BrowseNavigation();
                            mNavigation.mergeFrom(r.readMessage());
                            break;
                        }
                        case 4: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // The subscribe container merges the same way, growing its button
                            // list.
                            if (mSubscribeButton == null) mSubscribeButton = new SubscribeContainer();
                            mSubscribeButton.mergeFrom(r.readMessage());
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            /**
             * Decodes a standalone SlimOwnerRenderer.
             */
            public static SlimOwnerRenderer parseFrom(byte[] data) throws IOException {
                SlimOwnerRenderer m = new SlimOwnerRenderer();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Holds repeated SubContents entries at field 55419609. SubscribeButtonData uses the
             * same field number and element type, so both containers produce and accept the same
             * bytes.
             */
            public static final class SubscribeContainer extends ProtoMessage {
                private final List<AuthorRendererData.SubscribeButtonData.SubContents> mButton = new ArrayList<>();

                public SubscribeContainer addButton(AuthorRendererData.SubscribeButtonData.SubContents v) {
                    // Null is refused with the message "button".
                    if (v == null) throw new NullPointerException("button");
                    mButton.add(v);
                    return this;
                }

                public List<AuthorRendererData.SubscribeButtonData.SubContents> getButtonList() {
                    return mButton;
                }

                public int getButtonCount() {
                    return mButton.size();
                }

                public AuthorRendererData.SubscribeButtonData.SubContents getButton(int index) {
                    return mButton.get(index);
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    for (int i = 0; i < mButton.size(); i++) {
                        // One field-55419609 entry per element.
                        w.writeMessage(55419609, mButton.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 55419609: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                // A new SubContents per occurrence, appended in wire order.
                                AuthorRendererData.SubscribeButtonData.SubContents e = new AuthorRendererData.SubscribeButtonData.SubContents();
                                e.mergeFrom(r.readMessage());
                                mButton.add(e);
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                /**
                 * Decodes a standalone SubscribeContainer.
                 */
                public static SubscribeContainer parseFrom(byte[] data) throws IOException {
                    SubscribeContainer m = new SubscribeContainer();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

    /**
     * Holds repeated SlimMetadataButtonRenderer entries at field 124608017.
     */
    public static final class SlimMetadataButton extends ProtoMessage {
        private final List<SlimMetadataButtonRenderer> mButton = new ArrayList<>();

        public SlimMetadataButton addButton(SlimMetadataButtonRenderer v) {
            // Null is refused so writeTo never meets a null element.
            if (v == null) throw new NullPointerException("button");
            mButton.add(v);
            return this;
        }

        public List<SlimMetadataButtonRenderer> getButtonList() {
            return mButton;
        }

        public int getButtonCount() {
            return mButton.size();
        }

        public SlimMetadataButtonRenderer getButton(int index) {
            return mButton.get(index);
        }

        @Override
        public void writeTo(ProtoWriter w) {
            for (int i = 0; i < mButton.size(); i++) {
                // 124608017 * 8 + 2 = 996864138, still within a positive int.
                w.writeMessage(124608017, mButton.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 124608017: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A new renderer per occurrence.
                        SlimMetadataButtonRenderer e = new SlimMetadataButtonRenderer();
                        e.mergeFrom(r.readMessage());
                        mButton.add(e);
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone SlimMetadataButton.
         */
        public static SlimMetadataButton parseFrom(byte[] data) throws IOException {
            SlimMetadataButton m = new SlimMetadataButton();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Holds one ButtonContainer at field 22.
         */
        public static final class SlimMetadataButtonRenderer extends ProtoMessage {
            private ButtonContainer mButton;

            public SlimMetadataButtonRenderer setButton(ButtonContainer v) {
                mButton = v;
                return this;
            }

            public ButtonContainer getButton() {
                return mButton;
            }

            public boolean hasButton() {
                return mButton != null;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                if (mButton != null) {
                    // Field 22 is written only when a container exists.
                    w.writeMessage(22, mButton);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 22: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Created once; repeated field-22 occurrences merge into the same
                            // container.
                            if (mButton == null) mButton = new ButtonContainer();
                            mButton.mergeFrom(r.readMessage());
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            /**
             * Decodes a standalone SlimMetadataButtonRenderer.
             */
            public static SlimMetadataButtonRenderer parseFrom(byte[] data) throws IOException {
                SlimMetadataButtonRenderer m = new SlimMetadataButtonRenderer();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Holds one ButtonRenderer at field 65153809. VideoActions uses the same field number
             * for its own Container type, so identical bytes decode differently depending on which
             * parent reads them.
             */
            public static final class ButtonContainer extends ProtoMessage {
                private ButtonRenderer mButton;

                public ButtonContainer setButton(ButtonRenderer v) {
                    mButton = v;
                    return this;
                }

                public ButtonRenderer getButton() {
                    return mButton;
                }

                public boolean hasButton() {
                    return mButton != null;
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    if (mButton != null) {
                        // Written only when a button exists.
                        w.writeMessage(65153809, mButton);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 65153809: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                // Repeated occurrences merge into one ButtonRenderer.
                                if (mButton == null) mButton = new ButtonRenderer();
                                mButton.mergeFrom(r.readMessage());
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                /**
                 * Decodes a standalone ButtonContainer.
                 */
                public static ButtonContainer parseFrom(byte[] data) throws IOException {
                    ButtonContainer m = new ButtonContainer();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

    /**
     * Holds one ShareIntent at field 106983893. ButtonRenderer uses this type for both of its
     * endpoint fields.
     */
    public static final class ButtonEndpoint extends ProtoMessage {
        private ShareIntent mShare;

        public ButtonEndpoint setShare(ShareIntent v) {
            mShare = v;
            return this;
        }

        public ShareIntent getShare() {
            return mShare;
        }

        public boolean hasShare() {
            return mShare != null;
        }

        @Override
        public void writeTo(ProtoWriter w) {
            if (mShare != null) {
                // Written only when a share intent exists.
                w.writeMessage(106983893, mShare);
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 106983893: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Created once, so repeated occurrences accumulate extras in one
                        // ShareIntent.
                        if (mShare == null) mShare = new ShareIntent();
                        mShare.mergeFrom(r.readMessage());
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone ButtonEndpoint.
         */
        public static ButtonEndpoint parseFrom(byte[] data) throws IOException {
            ButtonEndpoint m = new ButtonEndpoint();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Holds repeated key/value extras at field 1, a type string at 2 and a chooser title at 4.
         * Field 3 is not read.
         */
        public static final class ShareIntent extends ProtoMessage {
            private final List<Extra> mExtras = new ArrayList<>();
            private String mType = "";
            private String mChooserTitle = "";

            public ShareIntent addExtras(Extra v) {
                // Null is refused with the message "extras".
                if (v == null) throw new NullPointerException("extras");
                mExtras.add(v);
                return this;
            }

            public List<Extra> getExtrasList() {
                return mExtras;
            }

            public int getExtrasCount() {
                return mExtras.size();
            }

            public Extra getExtras(int index) {
                return mExtras.get(index);
            }

            public ShareIntent setType(String v) {
                // Null becomes "", so field 2 is then omitted.
                mType = v == null ? "" : v;
                return this;
            }

            public String getType() {
                return mType;
            }

            public ShareIntent setChooserTitle(String v) {
                // Null becomes "", so field 4 is then omitted.
                mChooserTitle = v == null ? "" : v;
                return this;
            }

            public String getChooserTitle() {
                return mChooserTitle;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                // Extras go first, one field-1 entry each, followed by the non-empty strings.
                for (int i = 0; i < mExtras.size(); i++) {
                    w.writeMessage(1, mExtras.get(i));
                }
                if (mType.length() > 0) {
                    w.writeString(2, mType);
                }
                if (mChooserTitle.length() > 0) {
                    w.writeString(4, mChooserTitle);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 1: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // A new Extra per occurrence, so duplicate keys are kept as separate
                            // entries.
                            Extra e = new Extra();
                            e.mergeFrom(r.readMessage());
                            mExtras.add(e);
                            break;
                        }
                        case 2: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Last type string wins.
                            mType = r.readString();
                            break;
                        }
                        case 4: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Last chooser title wins.
                            mChooserTitle = r.readString();
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            /**
             * Decodes a standalone ShareIntent.
             */
            public static ShareIntent parseFrom(byte[] data) throws IOException {
                ShareIntent m = new ShareIntent();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * One key string at field 1 and one value string at field 2.
             */
            public static final class Extra extends ProtoMessage {
                private String mKey = "";
                private String mValue = "";

                public Extra setKey(String v) {
                    // Null becomes "". An Extra whose key and value are both empty writes no
                    // bytes.
                    mKey = v == null ? "" : v;
                    return this;
                }

                public String getKey() {
                    return mKey;
                }

                public Extra setValue(String v) {
                    mValue = v == null ? "" : v;
                    return this;
                }

                public String getValue() {
                    return mValue;
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    // Each string is written only when non-empty.
                    if (mKey.length() > 0) {
                        w.writeString(1, mKey);
                    }
                    if (mValue.length() > 0) {
                        w.writeString(2, mValue);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                // Last key wins within one Extra.
                                mKey = r.readString();
                                break;
                            }
                            case 2: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                mValue = r.readString();
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                /**
                 * Decodes a standalone Extra.
                 */
                public static Extra parseFrom(byte[] data) throws IOException {
                    Extra m = new Extra();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

    /**
     * Holds text at field 5, a service endpoint at 7, an icon at 8 and a navigation endpoint at 9.
     * Both endpoints use ButtonEndpoint, so they differ only by field number.
     */
    public static final class ButtonRenderer extends ProtoMessage {
        private TextRuns mText;
        private ButtonEndpoint mServiceEndpoint;
        private IconContainer mIcon;
        private ButtonEndpoint mNavigationEndpoint;

        /**
         * Accessors are compressed to one line each but follow the same replace, get and
         * null-means-absent rules as elsewhere.
         */
        public ButtonRenderer setText(TextRuns v) { this.mText = v; return this; }
        public TextRuns getText() { return mText; }
        public boolean hasText() { return mText != null; }

        /**
         * Field 7. Swapping this with the navigation endpoint setter moves the data between fields
         * 7 and 9.
         */
        public ButtonRenderer setServiceEndpoint(ButtonEndpoint v) { this.mServiceEndpoint = v; return this; }
        public ButtonEndpoint getServiceEndpoint() { return mServiceEndpoint; }
        public boolean hasServiceEndpoint() { return mServiceEndpoint != null; }

        /** field 8 */
        public ButtonRenderer setIcon(IconContainer v) { this.mIcon = v; return this; }
        public IconContainer getIcon() { return mIcon; }
        public boolean hasIcon() { return mIcon != null; }

        public ButtonRenderer setNavigationEndpoint(ButtonEndpoint v) { this.mNavigationEndpoint = v; return this; }
        public ButtonEndpoint getNavigationEndpoint() { return mNavigationEndpoint; }
        public boolean hasNavigationEndpoint() { return mNavigationEndpoint != null; }

        @Override
        public void writeTo(ProtoWriter w) {
            // Written in order 5, 7, 8, 9, each only when set.
            if (mText != null) w.writeMessage(5, mText);
            if (mServiceEndpoint != null) w.writeMessage(7, mServiceEndpoint);
            if (mIcon != null) w.writeMessage(8, mIcon);
            if (mNavigationEndpoint != null) w.writeMessage(9, mNavigationEndpoint);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                switch (tag >>> 3) {
                    case 5: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Created once; repeated text fields concatenate their runs.
                        if (mText == null) mText = new TextRuns();
                        mText.mergeFrom(r.readMessage());
                        break;
                    }
                    case 7: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Service endpoint occurrences merge into one ButtonEndpoint.
                        if (mServiceEndpoint == null) mServiceEndpoint = new ButtonEndpoint();
                        mServiceEndpoint.mergeFrom(r.readMessage());
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Icon occurrences merge into one IconContainer, where the last icon type
                        // wins.
                        if (mIcon == null) mIcon = new IconContainer();
                        mIcon.mergeFrom(r.readMessage());
                        break;
                    }
                    case 9: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Navigation endpoint occurrences merge into one ButtonEndpoint.
                        if (mNavigationEndpoint == null) mNavigationEndpoint = new ButtonEndpoint();
                        mNavigationEndpoint.mergeFrom(r.readMessage());
                        break;
                    }
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone ButtonRenderer.
         */
        public static ButtonRenderer parseFrom(byte[] data) throws IOException {
            final ButtonRenderer v = new ButtonRenderer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }
    }

    /**
     * Holds a single int icon type at field 1.
     */
    public static final class IconContainer extends ProtoMessage {
        /**
         * No presence flag, so an icon type of 0 is never written and cannot be told apart from
         * unset.
         */
        private int mIconType = 0;

        /** field 1 */
        public IconContainer setIconType(int v) { this.mIconType = v; return this; }
        public int getIconType() { return mIconType; }

        @Override
        public void writeTo(ProtoWriter w) {
            // setIconType(0) produces an empty message body, while setIconType(3) writes field 1
            // with value 3.
            if (mIconType != 0) w.writeInt32(1, mIconType);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                switch (tag >>> 3) {
                    case 1: {
                        // The icon type must be a varint; otherwise it is skipped and the old
                        // value stays.
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mIconType = r.readInt32();
                        break;
                    }
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone IconContainer.
         */
        public static IconContainer parseFrom(byte[] data) throws IOException {
            final IconContainer v = new IconContainer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }
    }

    /**
     * Holds video metadata fields. The trailing comments give each field's number. Text fields are
     * TextRuns, five ints carry their own presence flags, and three lists repeat. Numbers not
     * listed, such as 9 or 14 to 16, are skipped on parse.
     */
    public static final class VideoMetadataRenderer extends ProtoMessage {
        private TextRuns mTitle;                        // 1
        private TextRuns mViewCount;                    // 2
        private TextRuns mLikeText1;                    // 3
        private TextRuns mDislikeText1;                 // 4
        private TextRuns mDescription;                  // 5
        private TextRuns mLikeText2;                    // 6
        private TextRuns mDislikeText2;                 // 7
        /**
         * With this flag, field 8 is written whenever it was set or parsed, even with value 0.
         */
        private boolean hasAllowRatings;
        private int mAllowRatings = 0;                  // 8
        private TextRuns mPublishDate;                  // 10
        /**
         * Presence flag for field 11, with the same rule.
         */
        private boolean hasLikeStatus;
        private int mLikeStatus = 0;                    // 11
        /**
         * An empty video id counts as unset.
         */
        private String mVideoId = "";                   // 12
        /**
         * One PbVarious13 per field-13 occurrence.
         */
        private final List<PbVarious13> mPb13 = new ArrayList<>(); // 13
        private TextRuns mString17;                     // 17
        private TextRuns mShortViewCount;               // 18
        /**
         * Presence flag for field 24.
         */
        private boolean hasIsLimitedState;
        private int mIsLimitedState = 0;                // 24
        /**
         * One PbVarious25 per field-25 occurrence.
         */
        private final List<PbVarious25> mPb25 = new ArrayList<>(); // 25
        /**
         * One VideoActions per field-31 occurrence.
         */
        private final List<VideoActions> mVideoAction = new ArrayList<>(); // 31
        private TextRuns mStr33;                        // 33
        private TextRuns mStr37;                        // 37
        /**
         * Presence flags for fields 38 and 43, set together with their values.
         */
        private boolean hasPb38;
        private int mPb38 = 0;                          // 38
        private boolean hasPb43;
        private int mPb43 = 0;                          // 43

        /**
         * Message accessors replace or clear the stored object; parsing then merges into it.
         */
        public VideoMetadataRenderer setTitle(TextRuns v) { this.mTitle = v; return this; }
        public TextRuns getTitle() { return mTitle; }
        public boolean hasTitle() { return mTitle != null; }

        public VideoMetadataRenderer setViewCount(TextRuns v) { this.mViewCount = v; return this; }
        public TextRuns getViewCount() { return mViewCount; }
        public boolean hasViewCount() { return mViewCount != null; }

        public VideoMetadataRenderer setLikeText1(TextRuns v) { this.mLikeText1 = v; return this; }
        public TextRuns getLikeText1() { return mLikeText1; }
        public boolean hasLikeText1() { return mLikeText1 != null; }

        public VideoMetadataRenderer setDislikeText1(TextRuns v) { this.mDislikeText1 = v; return this; }
        public TextRuns getDislikeText1() { return mDislikeText1; }
        public boolean hasDislikeText1() { return mDislikeText1 != null; }

        public VideoMetadataRenderer setDescription(TextRuns v) { this.mDescription = v; return this; }
        public TextRuns getDescription() { return mDescription; }
        public boolean hasDescription() { return mDescription != null; }

        public VideoMetadataRenderer setLikeText2(TextRuns v) { this.mLikeText2 = v; return this; }
        public TextRuns getLikeText2() { return mLikeText2; }
        public boolean hasLikeText2() { return mLikeText2 != null; }

        public VideoMetadataRenderer setDislikeText2(TextRuns v) { this.mDislikeText2 = v; return this; }
        public TextRuns getDislikeText2() { return mDislikeText2; }
        public boolean hasDislikeText2() { return mDislikeText2 != null; }

        /**
         * Setting any value, 0 included, turns the presence flag on.
         */
        public VideoMetadataRenderer setAllowRatings(int v) { this.mAllowRatings = v; hasAllowRatings = true; return this; }
        public int getAllowRatings() { return mAllowRatings; }
        public boolean hasAllowRatings() { return hasAllowRatings; }

        /** field 10 */
        public VideoMetadataRenderer setPublishDate(TextRuns v) { this.mPublishDate = v; return this; }
        public TextRuns getPublishDate() { return mPublishDate; }
        public boolean hasPublishDate() { return mPublishDate != null; }

        /**
         * The same flag rule for field 11.
         */
        public VideoMetadataRenderer setLikeStatus(int v) { this.mLikeStatus = v; hasLikeStatus = true; return this; }
        public int getLikeStatus() { return mLikeStatus; }
        public boolean hasLikeStatus() { return hasLikeStatus; }

        public VideoMetadataRenderer setVideoId(String v) {
            // Null becomes "", so field 12 is then omitted.
            this.mVideoId = v == null ? "" : v;
            return this;
        }
        public String getVideoId() { return mVideoId; }

        public VideoMetadataRenderer addPb13(PbVarious13 v) {
            // Null is refused with the message "pb13".
            if (v == null) throw new NullPointerException("pb13");
            this.mPb13.add(v);
            return this;
        }
        public List<PbVarious13> getPb13List() { return mPb13; }
        public int getPb13Count() { return mPb13.size(); }
        public PbVarious13 getPb13(int i) { return mPb13.get(i); }

        /** field 17 */
        public VideoMetadataRenderer setString17(TextRuns v) { this.mString17 = v; return this; }
        public TextRuns getString17() { return mString17; }
        public boolean hasString17() { return mString17 != null; }

        public VideoMetadataRenderer setShortViewCount(TextRuns v) { this.mShortViewCount = v; return this; }
        public TextRuns getShortViewCount() { return mShortViewCount; }
        public boolean hasShortViewCount() { return mShortViewCount != null; }

        /**
         * Field 24 gets written from here on, whatever the value.
         */
        public VideoMetadataRenderer setIsLimitedState(int v) { this.mIsLimitedState = v; hasIsLimitedState = true; return this; }
        public int getIsLimitedState() { return mIsLimitedState; }
        public boolean hasIsLimitedState() { return hasIsLimitedState; }

        public VideoMetadataRenderer addPb25(PbVarious25 v) {
            // Null is refused with the message "pb25".
            if (v == null) throw new NullPointerException("pb25");
            this.mPb25.add(v);
            return this;
        }
        public List<PbVarious25> getPb25List() { return mPb25; }
        public int getPb25Count() { return mPb25.size(); }
        public PbVarious25 getPb25(int i) { return mPb25.get(i); }

        public VideoMetadataRenderer addVideoAction(VideoActions v) {
            // Null is refused with the message "videoAction".
            if (v == null) throw new NullPointerException("videoAction");
            this.mVideoAction.add(v);
            return this;
        }
        public List<VideoActions> getVideoActionList() { return mVideoAction; }
        public int getVideoActionCount() { return mVideoAction.size(); }
        public VideoActions getVideoAction(int i) { return mVideoAction.get(i); }

        /** field 33 */
        public VideoMetadataRenderer setStr33(TextRuns v) { this.mStr33 = v; return this; }
        public TextRuns getStr33() { return mStr33; }
        public boolean hasStr33() { return mStr33 != null; }

        /** field 37 */
        public VideoMetadataRenderer setStr37(TextRuns v) { this.mStr37 = v; return this; }
        public TextRuns getStr37() { return mStr37; }
        public boolean hasStr37() { return mStr37 != null; }

        /**
         * Turns on presence for field 38.
         */
        public VideoMetadataRenderer setPb38(int v) { this.mPb38 = v; hasPb38 = true; return this; }
        public int getPb38() { return mPb38; }
        public boolean hasPb38() { return hasPb38; }

        /**
         * Turns on presence for field 43.
         */
        public VideoMetadataRenderer setPb43(int v) { this.mPb43 = v; hasPb43 = true; return this; }
        public int getPb43() { return mPb43; }
        public boolean hasPb43() { return hasPb43; }

        @Override
        public void writeTo(ProtoWriter w) {
            // Written in ascending field order 1 to 43. Messages are written when non-null,
            // flagged ints when their flag is on, and the video id when non-empty.
            if (mTitle != null) w.writeMessage(1, mTitle);
            if (mViewCount != null) w.writeMessage(2, mViewCount);
            if (mLikeText1 != null) w.writeMessage(3, mLikeText1);
            if (mDislikeText1 != null) w.writeMessage(4, mDislikeText1);
            if (mDescription != null) w.writeMessage(5, mDescription);
            if (mLikeText2 != null) w.writeMessage(6, mLikeText2);
            if (mDislikeText2 != null) w.writeMessage(7, mDislikeText2);
            // A parsed field 8 = 0 is written back as 8 = 0, because the flag and not the value
            // decides.
            if (hasAllowRatings) w.writeInt32(8, mAllowRatings);
            if (mPublishDate != null) w.writeMessage(10, mPublishDate);
            if (hasLikeStatus) w.writeInt32(11, mLikeStatus);
            if (mVideoId.length() > 0) w.writeString(12, mVideoId);
            // Every PbVarious13 element is written under field 13, in list order.
            for (int i = 0; i < mPb13.size(); i++) w.writeMessage(13, mPb13.get(i));
            if (mString17 != null) w.writeMessage(17, mString17);
            if (mShortViewCount != null) w.writeMessage(18, mShortViewCount);
            if (hasIsLimitedState) w.writeInt32(24, mIsLimitedState);
            // PbVarious25 elements under field 25.
            for (int i = 0; i < mPb25.size(); i++) w.writeMessage(25, mPb25.get(i));
            // VideoActions elements under field 31.
            for (int i = 0; i < mVideoAction.size(); i++) w.writeMessage(31, mVideoAction.get(i));
            if (mStr33 != null) w.writeMessage(33, mStr33);
            if (mStr37 != null) w.writeMessage(37, mStr37);
            if (hasPb38) w.writeInt32(38, mPb38);
            if (hasPb43) w.writeInt32(43, mPb43);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                switch (tag >>> 3) {
                    case 1: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Created once; repeated title fields concatenate their runs.
                        if (mTitle == null) mTitle = new TextRuns();
                        mTitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 2: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mViewCount == null) mViewCount = new TextRuns();
                        mViewCount.mergeFrom(r.readMessage());
                        break;
                    }
                    case 3: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mLikeText1 == null) mLikeText1 = new TextRuns();
                        mLikeText1.mergeFrom(r.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDislikeText1 == null) mDislikeText1 = new TextRuns();
                        mDislikeText1.mergeFrom(r.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDescription == null) mDescription = new TextRuns();
                        mDescription.mergeFrom(r.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mLikeText2 == null) mLikeText2 = new TextRuns();
                        mLikeText2.mergeFrom(r.readMessage());
                        break;
                    }
                    case 7: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDislikeText2 == null) mDislikeText2 = new TextRuns();
                        mDislikeText2.mergeFrom(r.readMessage());
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        // Both the value and the presence flag are updated; the last occurrence
                        // wins.
                        mAllowRatings = r.readInt32();
                        hasAllowRatings = true;
                        break;
                    }
                    case 10: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mPublishDate == null) mPublishDate = new TextRuns();
                        mPublishDate.mergeFrom(r.readMessage());
                        break;
                    }
                    case 11: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mLikeStatus = r.readInt32();
                        hasLikeStatus = true;
                        break;
                    }
                    case 12: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Last video id wins.
                        mVideoId = r.readString();
                        break;
                    }
                    case 13: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A new element per field-13 occurrence.
                        final PbVarious13 e = new PbVarious13();
                        e.mergeFrom(r.readMessage());
                        this.mPb13.add(e);
                        break;
                    }
                    case 17: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mString17 == null) mString17 = new TextRuns();
                        mString17.mergeFrom(r.readMessage());
                        break;
                    }
                    case 18: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mShortViewCount == null) mShortViewCount = new TextRuns();
                        mShortViewCount.mergeFrom(r.readMessage());
                        break;
                    }
                    case 24: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mIsLimitedState = r.readInt32();
                        hasIsLimitedState = true;
                        break;
                    }
                    case 25: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        final PbVarious25 e = new PbVarious25();
                        // A new element per field-25 occurrence.
                        e.mergeFrom(r.readMessage());
                        this.mPb25.add(e);
                        break;
                    }
                    case 31: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A new element per field-31 occurrence.
                        final VideoActions e = new VideoActions();
                        e.mergeFrom(r.readMessage());
                        this.mVideoAction.add(e);
                        break;
                    }
                    case 33: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mStr33 == null) mStr33 = new TextRuns();
                        mStr33.mergeFrom(r.readMessage());
                        break;
                    }
                    case 37: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mStr37 == null) mStr37 = new TextRuns();
                        mStr37.mergeFrom(r.readMessage());
                        break;
                    }
                    case 38: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        // Varint only, like every flagged int here; other forms are skipped and
                        // leave the flag as it was.
                        mPb38 = r.readInt32();
                        hasPb38 = true;
                        break;
                    }
                    case 43: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mPb43 = r.readInt32();
                        hasPb43 = true;
                        break;
                    }
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone VideoMetadataRenderer.
         */
        public static VideoMetadataRenderer parseFrom(byte[] data) throws IOException {
            final VideoMetadataRenderer v = new VideoMetadataRenderer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }

        /**
         * Holds repeated Container entries at field 65153809.
         */
        public static final class VideoActions extends ProtoMessage {
            /**
             * One Container per add or parsed occurrence.
             */
            private final List<Container> mC = new ArrayList<>();

            /**
             * Holds an int at field 3 with its own presence flag, an action name at field 5, and
             * repeated Pb8, Pb10 and Pb19 entries at fields 8, 10 and 19.
             */
            public static final class Container extends ProtoMessage {
                private int mInt3 = 0;
                private boolean hasInt3;
                private TextRuns mActionName;
                private final List<Pb8> mProto8 = new ArrayList<>();

                private final List<Pb10> mProto10 = new ArrayList<>();
                private final List<Pb19> mProto19 = new ArrayList<>();

                /**
                 * Sets the value and the presence flag together, so 0 is written too.
                 */
                public Container setInt3(int v) { mInt3 = v; hasInt3 = true; return this; }

                public int getInt3() {
                    return mInt3;
                }

                public boolean hasInt3() {
                    return hasInt3;
                }
                /**
                 * Replaces or clears field 5; parsing merges into the stored object.
                 */
                public Container setActionName(TextRuns m) { this.mActionName = m; return this; }

                public TextRuns getActionName() {
                    return mActionName;
                }

                public boolean hasActionName() {
                    return mActionName != null;
                }
                public Container addProto8(Pb8 m) {
                    // Null is refused with the message "proto8".
                    if (m == null) throw new NullPointerException("proto8");
                    mProto8.add(m);
                    return this;
                }

                public List<Pb8> getProto8List() {
                    return mProto8;
                }
                public int getProto8Count() {
                    return mProto8.size();
                }

                public Pb8 getProto8(int i) {
                    return mProto8.get(i);
                }
                public Container addProto10(Pb10 m) {
                    // Null is refused with the message "proto10".
                    if (m == null) throw new NullPointerException("proto10");
                    mProto10.add(m);
                    return this;
                }

                public List<Pb10> getProto10List() {
                    return mProto10;
                }
                public int getProto10Count() {
                    return mProto10.size();
                }

                public Pb10 getProto10(int i) {
                    return mProto10.get(i);
                }
                public Container addProto19(Pb19 m) {
                    // Null is refused with the message "proto19".
                    if (m == null) throw new NullPointerException("proto19");
                    mProto19.add(m);
                    return this;
                }

                public List<Pb19> getProto19List() {
                    return mProto19;
                }
                public int getProto19Count() {
                    return mProto19.size();
                }

                public Pb19 getProto19(int i) {
                    return mProto19.get(i);
                }

                @Override public void writeTo(ProtoWriter w) {
                    // Written in order 3, 5, 8, 10, 19. The flagged int comes first, then the
                    // action name, then each list.
                    if (hasInt3) w.writeInt32(3, mInt3);
                    if (mActionName != null) w.writeMessage(5, mActionName);
                    for (int i = 0; i < mProto8.size(); i++) w.writeMessage(8, mProto8.get(i));
                    for (int i = 0; i < mProto10.size(); i++) w.writeMessage(10, mProto10.get(i));
                    for (int i = 0; i < mProto19.size(); i++) w.writeMessage(19, mProto19.get(i));
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        // Keeps the wire type in a local so each case can check it against 0 or 2.
                        int wt = tag & 7;
                        switch (field) {
                            case 3:
                                if (wt != 0) { r.skip(tag); break; }
                                // The last value wins, and the flag records that field 3 was
                                // present.
                                mInt3 = r.readInt32();
                                hasInt3 = true;
                                break;
                            case 5:
                                if (wt != 2) { r.skip(tag); break; }
                                // Action name occurrences merge into one TextRuns.
                                if (mActionName == null) mActionName = new TextRuns();
                                mActionName.mergeFrom(r.readMessage());
                                break;
                            case 8: {
                                if (wt != 2) { r.skip(tag); break; }
                                // A new Pb8 per field-8 occurrence.
                                Pb8 m = new Pb8();
                                m.mergeFrom(r.readMessage());
                                mProto8.add(m);
                                break;
                            }
                            case 10: {
                                if (wt != 2) { r.skip(tag); break; }
                                // A new Pb10 per field-10 occurrence.
                                Pb10 m = new Pb10();
                                m.mergeFrom(r.readMessage());
                                mProto10.add(m);
                                break;
                            }
                            case 19: {
                                if (wt != 2) { r.skip(tag); break; }
                                // A new Pb19 per field-19 occurrence.
                                Pb19 m = new Pb19();
                                m.mergeFrom(r.readMessage());
                                mProto19.add(m);
                                break;
                            }
                            // This is the last label, so there is no break; unknown fields are
                            // skipped.
                            default: r.skip(tag);
                        }
                    }
                }
                /**
                 * Decodes a standalone Container.
                 */
                public static Container parseFrom(byte[] d) throws IOException {
                    Container m = new Container();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }

                /**
                 * Holds repeated TargetDataEntry elements at field 49706687.
                 */
                public static final class Pb19 extends ProtoMessage {
                    private final List<TargetDataEntry> mTargetEntry = new ArrayList<>();

                    /**
                     * Holds one NavigationData at field 2.
                     */
                    public static final class TargetDataEntry extends ProtoMessage {
                        private NavigationData mTargetId;
                        public TargetDataEntry setTargetId(NavigationData v) { mTargetId = v; return this; }

                        public NavigationData getTargetId() {
                            return mTargetId;
                        }

                        public boolean hasTargetId() {
                            return mTargetId != null;
                        }
                        @Override public void writeTo(ProtoWriter w) {
                            // Field 2 is written only when set.
                            if (mTargetId != null) w.writeMessage(2, mTargetId);
                        }
                        @Override public void mergeFrom(ProtoReader r) throws IOException {
                            while (r.hasMore()) {
                                int tag = r.readTag();
                                int field = tag >>> 3;
                                int wt = tag & 7;
                                switch (field) {
                                    case 2:
                                        if (wt != 2) { r.skip(tag); break; }
                                        // Created once; repeated field-2 occurrences merge into
                                        // it, with the last video id winning.
                                        if (mTargetId == null) mTargetId = new NavigationData();
                                        mTargetId.mergeFrom(r.readMessage());
                                        break;
                                    default: r.skip(tag);
                                }
                            }
                        }
                        /**
                         * Decodes a standalone TargetDataEntry.
                         */
                        public static TargetDataEntry parseFrom(byte[] d) throws IOException {
                            TargetDataEntry m = new TargetDataEntry();
                            m.mergeFrom(new ProtoReader(d, 0, d.length));
                            return m;
                        }
                    }

                    public Pb19 addTargetEntry(TargetDataEntry t) {
                        // Null is refused with the message "targetEntry".
                        if (t == null) throw new NullPointerException("targetEntry");
                        mTargetEntry.add(t);
                        return this;
                    }

                    public List<TargetDataEntry> getTargetEntryList() {
                        return mTargetEntry;
                    }
                    public int getTargetEntryCount() {
                        return mTargetEntry.size();
                    }

                    public TargetDataEntry getTargetEntry(int i) {
                        return mTargetEntry.get(i);
                    }

                    @Override public void writeTo(ProtoWriter w) {
                        for (int i = 0; i < mTargetEntry.size(); i++) {
                            // One field-49706687 entry per element.
                            w.writeMessage(49706687, mTargetEntry.get(i));
                        }
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 49706687: {
                                    if (wt != 2) { r.skip(tag); break; }
                                    // A new entry per occurrence, appended in order.
                                    TargetDataEntry e = new TargetDataEntry();
                                    e.mergeFrom(r.readMessage());
                                    mTargetEntry.add(e);
                                    break;
                                }
                                default: r.skip(tag);
                            }
                        }
                    }
                    /**
                     * Decodes a standalone Pb19.
                     */
                    public static Pb19 parseFrom(byte[] d) throws IOException {
                        Pb19 m = new Pb19();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }

                /**
                 * Holds one string at field 2, not field 1.
                 */
                public static final class Pb10 extends ProtoMessage {
                    private String mActionName = "";
                    /**
                     * Null becomes "", and an empty string is not written.
                     */
                    public Pb10 setActionName(String s) { mActionName = (s == null) ? "" : s; return this; }

                    public String getActionName() {
                        return mActionName;
                    }
                    @Override public void writeTo(ProtoWriter w) {
                        // Only field 2 is written, and only when non-empty.
                        if (mActionName.length() > 0) w.writeString(2, mActionName);
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 2:
                                    if (wt != 2) { r.skip(tag); break; }
                                    // Last string read wins.
                                    mActionName = r.readString();
                                    break;
                                default: r.skip(tag);
                            }
                        }
                    }
                    /**
                     * Decodes a standalone Pb10.
                     */
                    public static Pb10 parseFrom(byte[] d) throws IOException {
                        Pb10 m = new Pb10();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }

                /**
                 * Holds one int at field 1 with a presence flag.
                 */
                public static final class Pb8 extends ProtoMessage {
                    private int mInt1 = 0;
                    private boolean hasInt1;
                    /**
                     * Setting any value turns on presence, so 0 is written.
                     */
                    public Pb8 setInt1(int v) { mInt1 = v; hasInt1 = true; return this; }

                    public int getInt1() {
                        return mInt1;
                    }

                    public boolean hasInt1() {
                        return hasInt1;
                    }
                    @Override public void writeTo(ProtoWriter w) {
                        // Written whenever the flag is on, including for 0.
                        if (hasInt1) w.writeInt32(1, mInt1);
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 1:
                                    if (wt != 0) { r.skip(tag); break; }
                                    // Varint only; the last occurrence wins and sets the flag.
                                    mInt1 = r.readInt32();
                                    hasInt1 = true;
                                    break;
                                default: r.skip(tag);
                            }
                        }
                    }
                    /**
                     * Decodes a standalone Pb8.
                     */
                    public static Pb8 parseFrom(byte[] d) throws IOException {
                        Pb8 m = new Pb8();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }
            }
            public VideoActions addC(Container c) {
                // Null is refused with the message "c".
                if (c == null) throw new NullPointerException("c");
                mC.add(c);
                return this;
            }

            public List<Container> getCList() {
                return mC;
            }
            public int getCCount() {
                return mC.size();
            }

            public Container getC(int i) {
                return mC.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                for (int i = 0; i < mC.size(); i++) {
                    // The same field number ButtonContainer uses. Here each element is a
                    // Container.
                    w.writeMessage(65153809, mC.get(i));
                }
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 65153809: {
                            if (wt != 2) { r.skip(tag); break; }
                            // A new Container per occurrence, appended in wire order.
                            Container c = new Container();
                            c.mergeFrom(r.readMessage());
                            mC.add(c);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            /**
             * Decodes a standalone VideoActions.
             */
            public static VideoActions parseFrom(byte[] d) throws IOException {
                VideoActions m = new VideoActions();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }

        /**
         * Holds repeated Unk1 entries at field 71271859.
         */
        public static final class PbVarious25 extends ProtoMessage {
            private final List<Unk1> mUnk = new ArrayList<>();

            /**
             * The value is stored at field 2, and writeTo and mergeFrom both use 2.
             */
            public static final class Unk1 extends ProtoMessage {
                /**
                 * Paired with hasInt2 so that 0 can be written when set.
                 */
                private int mInt2 = 0;
                private boolean hasInt2;
                /**
                 * Sets the value and turns on presence in one step.
                 */
                public Unk1 setInt2(int v) { mInt2 = v; hasInt2 = true; return this; }

                public int getInt2() {
                    return mInt2;
                }

                public boolean hasInt2() {
                    return hasInt2;
                }
                @Override public void writeTo(ProtoWriter w) {
                    if (hasInt2) w.writeInt32(2, mInt2);
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        int wt = tag & 7;
                        switch (field) {
                            case 2:
                                if (wt != 0) { r.skip(tag); break; }
                                // Varint only; both the value and the flag are updated on each
                                // occurrence.
                                mInt2 = r.readInt32();
                                hasInt2 = true;
                                break;
                            default: r.skip(tag);
                        }
                    }
                }
                /**
                 * Decodes a standalone Unk1.
                 */
                public static Unk1 parseFrom(byte[] d) throws IOException {
                    Unk1 m = new Unk1();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }
            }

            public PbVarious25 addUnk(Unk1 u) {
                // Null is refused with the message "unk".
                if (u == null) throw new NullPointerException("unk");
                mUnk.add(u);
                return this;
            }

            public List<Unk1> getUnkList() {
                return mUnk;
            }
            public int getUnkCount() {
                return mUnk.size();
            }

            public Unk1 getUnk(int i) {
                return mUnk.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                // One field-71271859 entry per element.
                for (int i = 0; i < mUnk.size(); i++) w.writeMessage(71271859, mUnk.get(i));
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 71271859: {
                            if (wt != 2) { r.skip(tag); break; }
                            // A new Unk1 per occurrence.
                            Unk1 u = new Unk1();
                            u.mergeFrom(r.readMessage());
                            mUnk.add(u);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            /**
             * Decodes a standalone PbVarious25.
             */
            public static PbVarious25 parseFrom(byte[] d) throws IOException {
                PbVarious25 m = new PbVarious25();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }

        /**
         * Holds repeated PbVarious entries at field 60091038.
         */
        public static final class PbVarious13 extends ProtoMessage {
            private final List<PbVarious> mPb = new ArrayList<>();

            /**
             * Holds a TextRuns at field 1, flagged ints at fields 2, 3, 13 and 23, and two
             * repeated SimpleText lists at fields 4 and 5.
             */
            public static final class PbVarious extends ProtoMessage {
                /**
                 * Despite the name, this is a TextRuns message at field 1, not a plain string.
                 */
                private TextRuns mVideoId;
                /**
                 * Two ints declared together, each with its own flag on the next line.
                 */
                private int mInt2=0, mLikeCount=0;
                private boolean hasInt2, hasLikeCount;
                /**
                 * mLikeCountText and mCount2 share a type but not a field number (4 and 5), so mixing
                 * them up swaps what goes on the wire.
                 */
                private final List<SimpleText> mLikeCountText = new ArrayList<>();
                private final List<SimpleText> mCount2 = new ArrayList<>();
                /**
                 * Ints for fields 13 and 23, again each with its own presence flag.
                 */
                private int mInt13 = 0, mInt23 = 0;
                private boolean hasInt13, hasInt23;

                /**
                 * Replaces or clears field 1; parsing merges into the stored object.
                 */
                public PbVarious setVideoId(TextRuns m) { mVideoId = m; return this; }

                public TextRuns getVideoId() {
                    return mVideoId;
                }

                public boolean hasVideoId() {
                    return mVideoId != null;
                }
                /**
                 * Sets the value and turns on presence.
                 */
                public PbVarious setInt2(int v) { mInt2 = v; hasInt2 = true; return this; }

                public int getInt2() {
                    return mInt2;
                }

                public boolean hasInt2() {
                    return hasInt2;
                }
                /**
                 * Same flag rule for field 3.
                 */
                public PbVarious setLikeCount(int v) { mLikeCount = v; hasLikeCount = true; return this; }

                public int getLikeCount() {
                    return mLikeCount;
                }

                public boolean hasLikeCount() {
                    return hasLikeCount;
                }
                public PbVarious addLikeCountText(SimpleText s) {
                    // Null is refused with the message "likeCountText".
                    if (s == null) throw new NullPointerException("likeCountText");
                    mLikeCountText.add(s);
                    return this;
                }

                public List<SimpleText> getLikeCountTextList() {
                    return mLikeCountText;
                }

                public int getLikeCountTextCount() {
                    return mLikeCountText.size();
                }

                public SimpleText getLikeCountText(int i) {
                    return mLikeCountText.get(i);
                }

                public PbVarious addCount2(SimpleText s) {
                    // Null is refused with the message "count2".
                    if (s == null) throw new NullPointerException("count2");
                    mCount2.add(s);
                    return this;
                }

                public List<SimpleText> getCount2List() {
                    return mCount2;
                }
                public int getCount2Count() {
                    return mCount2.size();
                }

                public SimpleText getCount2(int i) {
                    return mCount2.get(i);
                }

                /**
                 * Turns on presence for field 13, so 0 is written.
                 */
                public PbVarious setInt13(int v) {
                    mInt13 = v;
                    hasInt13 = true;
                    return this;
                }

                public int getInt13() {
                    return mInt13;
                }

                public boolean hasInt13() {
                    return hasInt13;
                }
                /**
                 * Turns on presence for field 23.
                 */
                public PbVarious setInt23(int v) {
                    mInt23 = v;
                    hasInt23 = true;
                    return this;
                }

                public int getInt23() {
                    return mInt23;
                }

                public boolean hasInt23() {
                    return hasInt23;
                }

                /**
                 * Written in order 1, 2, 3, 4, 5, 13, 23. Flagged ints are written whenever their
                 * flag is on.
                 */
                @Override public void writeTo(ProtoWriter w) {
                    if (mVideoId != null) w.writeMessage(1, mVideoId);
                    if (hasInt2) w.writeInt32(2, mInt2);
                    if (hasLikeCount) w.writeInt32(3, mLikeCount);
                    for (int i = 0; i < mLikeCountText.size(); i++) w.writeMessage(4, mLikeCountText.get(i));
                    for (int i = 0; i < mCount2.size(); i++) w.writeMessage(5, mCount2.get(i));
                    if (hasInt13) w.writeInt32(13, mInt13);
                    if (hasInt23) w.writeInt32(23, mInt23);
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        int wt = tag & 7;
                        switch (field) {
                            case 1:
                                if (wt != 2) { r.skip(tag); break; }
                                if (mVideoId == null) mVideoId = new TextRuns();
                                // Repeated field-1 occurrences concatenate their runs.
                                mVideoId.mergeFrom(r.readMessage());
                                break;
                            case 2:
                                if (wt != 0) { r.skip(tag); break; }
                                // Varint only; sets the value and the flag.
                                mInt2 = r.readInt32();
                                hasInt2 = true;
                                break;
                            case 3:
                                if (wt != 0) { r.skip(tag); break; }
                                // Same rule for field 3.
                                mLikeCount = r.readInt32();
                                hasLikeCount = true;
                                break;
                            case 4: {
                                if (wt != 2) { r.skip(tag); break; }
                                // Each field 4 becomes a new SimpleText appended to mLikeCountText, in
                                // wire order.
                                SimpleText s = new SimpleText(); s.mergeFrom(r.readMessage());
                                mLikeCountText.add(s);
                                break;
                            }
                            case 5: {
                                if (wt != 2) { r.skip(tag); break; }
                                // Field 5 works like field 4 but feeds mCount2. Each occurrence is
                                // its own element.
                                SimpleText s = new SimpleText(); s.mergeFrom(r.readMessage());
                                mCount2.add(s);
                                break;
                            }
                            case 13:
                                if (wt != 0) { r.skip(tag); break; }
                                // Varint only; sets the value and the flag for field 13.
                                mInt13 = r.readInt32();
                                hasInt13 = true;
                                break;
                            case 23:
                                if (wt != 0) { r.skip(tag); break; }
                                // Same for field 23.
                                mInt23 = r.readInt32();
                                hasInt23 = true;
                                break;
                            default: r.skip(tag);
                        }
                    }
                }
                /**
                 * Decodes a standalone PbVarious.
                 */
                public static PbVarious parseFrom(byte[] d) throws IOException {
                    PbVarious m = new PbVarious();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }
            }

            public PbVarious13 addPb(PbVarious p) {
                // Null is refused with the message "pb".
                if (p == null) throw new NullPointerException("pb");
                mPb.add(p);
                return this;
            }
            public List<PbVarious> getPbList() {
                return mPb;
            }

            public int getPbCount() {
                return mPb.size();
            }

            public PbVarious getPb(int i) {
                return mPb.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                // One field-60091038 entry per element.
                for (int i = 0; i < mPb.size(); i++) w.writeMessage(60091038, mPb.get(i));
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 60091038: {
                            if (wt != 2) { r.skip(tag); break; }
                            // A new PbVarious per occurrence.
                            PbVarious p = new PbVarious();
                            p.mergeFrom(r.readMessage());
                            mPb.add(p);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            /**
             * Decodes a standalone PbVarious13.
             */
            public static PbVarious13 parseFrom(byte[] d) throws IOException {
                PbVarious13 m = new PbVarious13();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }
    }

    /**
     * Holds one string at field 4, not field 1. Other fields are skipped.
     */
    public static final class SimpleText extends ProtoMessage {
        private String mText = "";
        /**
         * Null becomes "", and an empty text is not written.
         */
        public SimpleText setText(String t) { mText = (t == null) ? "" : t; return this; }

        public String getText() {
            return mText;
        }
        @Override public void writeTo(ProtoWriter w) {
            // Field 4 is written only when non-empty.
            if (mText.length() > 0) w.writeString(4, mText);
        }
        @Override public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                int field = tag >>> 3;
                int wt = tag & 7;
                switch (field) {
                    case 4:
                        if (wt != 2) { r.skip(tag); break; }
                        // Last string read wins.
                        mText = r.readString();
                        break;
                    default: r.skip(tag);
                }
            }
        }
        /**
         * Decodes a standalone SimpleText.
         */
        public static SimpleText parseFrom(byte[] d) throws IOException {
            SimpleText m = new SimpleText();
            m.mergeFrom(new ProtoReader(d, 0, d.length));
            return m;
        }
    }

    /**
     * Holds author data, with field numbers in the trailing comments. Field 3 is not read, and the
     * subscribe button at field 6 is the only repeated field.
     */
    public static final class AuthorRendererData extends ProtoMessage {
        private Thumbnails mAvatars;           // 1
        private TextRuns mName;                // 2
        private BrowseNavigation mNaviData;    // 4
        private TextRuns mSubscribeCount;      // 5
        private final List<SubscribeButtonData> mSubscribeButton = new ArrayList<>(); // 6: repeated

        /**
         * Replaces or clears the avatars; parsing merges into the stored holder.
         */
        public AuthorRendererData setAvatars(Thumbnails value) { mAvatars = value; return this; }
        public Thumbnails getAvatars() { return mAvatars; }
        public boolean hasAvatars() { return mAvatars != null; }

        public AuthorRendererData setName(TextRuns value) { mName = value; return this; }
        public TextRuns getName() { return mName; }
        public boolean hasName() { return mName != null; }

        /**
         * A BrowseNavigation at field 4.
         */
        public AuthorRendererData setNaviData(BrowseNavigation value) { mNaviData = value; return this; }
        public BrowseNavigation getNaviData() { return mNaviData; }
        public boolean hasNaviData() { return mNaviData != null; }

        public AuthorRendererData setSubscribeCount(TextRuns value) { mSubscribeCount = value; return this; }
        public TextRuns getSubscribeCount() { return mSubscribeCount; }
        public boolean hasSubscribeCount() { return mSubscribeCount != null; }

        public AuthorRendererData addSubscribeButton(SubscribeButtonData value) {
            // Null is refused with the message "subscribeButton".
            if (value == null) throw new NullPointerException("subscribeButton");
            mSubscribeButton.add(value);
            return this;
        }

        public List<SubscribeButtonData> getSubscribeButtonList() { return mSubscribeButton; }

        public int getSubscribeButtonCount() { return mSubscribeButton.size(); }

        public SubscribeButtonData getSubscribeButton(int index) { return mSubscribeButton.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
            // Written in order 1, 2, 4, 5, 6, each singular field only when non-null.
            if (mAvatars != null) output.writeMessage(1, mAvatars);
            if (mName != null) output.writeMessage(2, mName);
            if (mNaviData != null) output.writeMessage(4, mNaviData);
            if (mSubscribeCount != null) output.writeMessage(5, mSubscribeCount);
            for (int i = 0; i < mSubscribeButton.size(); i++) output.writeMessage(6, mSubscribeButton.get(i));
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // Created once; repeated field-1 occurrences accumulate thumbnails.
                        if (mAvatars == null) mAvatars = new Thumbnails();
                        mAvatars.mergeFrom(input.readMessage());
                        break;
                    }
                    case 2: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // Name occurrences merge into one TextRuns.
                        if (mName == null) mName = new TextRuns();
                        mName.mergeFrom(input.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // Browse entries append to one BrowseNavigation across occurrences.
                        if (mNaviData == null) mNaviData = new BrowseNavigation();
                        mNaviData.mergeFrom(input.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // Subscribe-count text merges the same way.
                        if (mSubscribeCount == null) mSubscribeCount = new TextRuns();
                        mSubscribeCount.mergeFrom(input.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // A new SubscribeButtonData per field-6 occurrence.
                        SubscribeButtonData value = new SubscribeButtonData();
                        value.mergeFrom(input.readMessage());
                        mSubscribeButton.add(value);
                        break;
                    }
                    default:
                        input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone AuthorRendererData.
         */
        public static AuthorRendererData parseFrom(byte[] data) throws IOException {
            AuthorRendererData value = new AuthorRendererData();
            value.mergeFrom(new ProtoReader(data, 0, data.length));
            return value;
        }

        /**
         * Holds repeated SubContents at field 55419609, the same layout as SubscribeContainer.
         */
        public static final class SubscribeButtonData extends ProtoMessage {
            private final List<SubContents> mContent = new ArrayList<>(); // 55419609: repeated

            public SubscribeButtonData addContent(SubContents value) {
                // Null is refused with the message "content".
                if (value == null) throw new NullPointerException("content");
                mContent.add(value);
                return this;
            }

            public List<SubContents> getContentList() { return mContent; }

            public int getContentCount() { return mContent.size(); }

            public SubContents getContent(int index) { return mContent.get(index); }

            @Override
            public void writeTo(ProtoWriter output) {
                // One field-55419609 entry per element.
                for (int i = 0; i < mContent.size(); i++) output.writeMessage(55419609, mContent.get(i));
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 55419609: {
                            if ((tag & 7) != 2) { input.skip(tag); break; }
                            // A new SubContents per occurrence.
                            SubContents value = new SubContents();
                            value.mergeFrom(input.readMessage());
                            mContent.add(value);
                            break;
                        }
                        default:
                            input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone SubscribeButtonData.
             */
            public static SubscribeButtonData parseFrom(byte[] data) throws IOException {
                SubscribeButtonData value = new SubscribeButtonData();
                value.mergeFrom(new ProtoReader(data, 0, data.length));
                return value;
            }

            /**
             * Holds subscribe-button data, with field numbers in the trailing comments. Four ints
             * carry presence flags, two strings use empty-as-unset, and field 18 repeats.
             */
            public static final class SubContents extends ProtoMessage {
                private TextRuns mSubscribeButton;     // 1
                private int mInt3 = 0;                 // 3
                private boolean hasInt3;
                private int mInt4 = 0;                 // 4
                private boolean hasInt4;
                private int mInt6 = 0;                 // 6
                private boolean hasInt6;
                /**
                 * An empty channel id is not written.
                 */
                private String mChannelId = "";        // 7
                private int mInt8 = 0;                 // 8
                private boolean hasInt8;
                private TextRuns mSubscribedLabel;     // 12
                private TextRuns mSubscribeLabel;      // 13
                private TextRuns mUnsubscribeLabel;    // 16
                private final List<SubAction> mAction = new ArrayList<>(); // 18: repeated
                private TextRuns mShortSubscriberCount; // 20
                private TextRuns mLongSubscriberCount;  // 23
                /**
                 * Field 31. An empty identifier is not written.
                 */
                private String mIdentifier = "";       // 31

                /**
                 * Replaces or clears field 1; parsing merges into the stored object.
                 */
                public SubContents setSubscribeButton(TextRuns value) { mSubscribeButton = value; return this; }
                public TextRuns getSubscribeButton() { return mSubscribeButton; }
                public boolean hasSubscribeButton() { return mSubscribeButton != null; }

                /**
                 * Each int setter also turns its presence flag on, so 0 is written.
                 */
                public SubContents setInt3(int value) { mInt3 = value; hasInt3 = true; return this; }
                public int getInt3() { return mInt3; }
                public boolean hasInt3() { return hasInt3; }

                public SubContents setInt4(int value) { mInt4 = value; hasInt4 = true; return this; }
                public int getInt4() { return mInt4; }
                public boolean hasInt4() { return hasInt4; }

                public SubContents setInt6(int value) { mInt6 = value; hasInt6 = true; return this; }
                public int getInt6() { return mInt6; }
                public boolean hasInt6() { return hasInt6; }

                /**
                 * Null becomes "", omitted on write.
                 */
                public SubContents setChannelId(String value) { mChannelId = value == null ? "" : value; return this; }
                public String getChannelId() { return mChannelId; }

                public SubContents setInt8(int value) { mInt8 = value; hasInt8 = true; return this; }
                public int getInt8() { return mInt8; }
                public boolean hasInt8() { return hasInt8; }

                public SubContents setSubscribedLabel(TextRuns value) { mSubscribedLabel = value; return this; }
                public TextRuns getSubscribedLabel() { return mSubscribedLabel; }
                public boolean hasSubscribedLabel() { return mSubscribedLabel != null; }

                public SubContents setSubscribeLabel(TextRuns value) { mSubscribeLabel = value; return this; }
                public TextRuns getSubscribeLabel() { return mSubscribeLabel; }
                public boolean hasSubscribeLabel() { return mSubscribeLabel != null; }

                public SubContents setUnsubscribeLabel(TextRuns value) { mUnsubscribeLabel = value; return this; }
                public TextRuns getUnsubscribeLabel() { return mUnsubscribeLabel; }
                public boolean hasUnsubscribeLabel() { return mUnsubscribeLabel != null; }

                public SubContents addAction(SubAction value) {
                    // Null is refused with the message "action".
                    if (value == null) throw new NullPointerException("action");
                    mAction.add(value);
                    return this;
                }

                public List<SubAction> getActionList() { return mAction; }

                public int getActionCount() { return mAction.size(); }

                public SubAction getAction(int index) { return mAction.get(index); }

                public SubContents setShortSubscriberCount(TextRuns value) { mShortSubscriberCount = value; return this; }
                public TextRuns getShortSubscriberCount() { return mShortSubscriberCount; }
                public boolean hasShortSubscriberCount() { return mShortSubscriberCount != null; }

                public SubContents setLongSubscriberCount(TextRuns value) { mLongSubscriberCount = value; return this; }
                public TextRuns getLongSubscriberCount() { return mLongSubscriberCount; }
                public boolean hasLongSubscriberCount() { return mLongSubscriberCount != null; }

                /**
                 * Null becomes "", omitted on write.
                 */
                public SubContents setIdentifier(String value) { mIdentifier = value == null ? "" : value; return this; }
                public String getIdentifier() { return mIdentifier; }

                @Override
                public void writeTo(ProtoWriter output) {
                    // Written in ascending field order 1 to 31, each field under its own presence
                    // rule.
                    if (mSubscribeButton != null) output.writeMessage(1, mSubscribeButton);
                    if (hasInt3) output.writeInt32(3, mInt3);
                    if (hasInt4) output.writeInt32(4, mInt4);
                    if (hasInt6) output.writeInt32(6, mInt6);
                    if (mChannelId.length() > 0) output.writeString(7, mChannelId);
                    // Field 8 follows the string at 7, keeping ascending order.
                    if (hasInt8) output.writeInt32(8, mInt8);
                    if (mSubscribedLabel != null) output.writeMessage(12, mSubscribedLabel);
                    if (mSubscribeLabel != null) output.writeMessage(13, mSubscribeLabel);
                    if (mUnsubscribeLabel != null) output.writeMessage(16, mUnsubscribeLabel);
                    // Each SubAction is written under field 18, in list order.
                    for (int i = 0; i < mAction.size(); i++) output.writeMessage(18, mAction.get(i));
                    if (mShortSubscriberCount != null) output.writeMessage(20, mShortSubscriberCount);
                    if (mLongSubscriberCount != null) output.writeMessage(23, mLongSubscriberCount);
                    if (mIdentifier.length() > 0) output.writeString(31, mIdentifier);
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Created once; repeated field-1 occurrences concatenate their
                                // runs.
                                if (mSubscribeButton == null) mSubscribeButton = new TextRuns();
                                mSubscribeButton.mergeFrom(input.readMessage());
                                break;
                            }
                            case 3: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                // The value and the flag are set in one line; the last occurrence
                                // wins.
                                mInt3 = input.readInt32(); hasInt3 = true;
                                break;
                            }
                            case 4: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt4 = input.readInt32(); hasInt4 = true;
                                break;
                            }
                            case 6: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt6 = input.readInt32(); hasInt6 = true;
                                break;
                            }
                            case 7: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Last channel id wins.
                                mChannelId = input.readString();
                                break;
                            }
                            case 8: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt8 = input.readInt32(); hasInt8 = true;
                                break;
                            }
                            case 12: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Label text fields 12, 13 and 16 each merge into their own
                                // TextRuns.
                                if (mSubscribedLabel == null) mSubscribedLabel = new TextRuns();
                                mSubscribedLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 13: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mSubscribeLabel == null) mSubscribeLabel = new TextRuns();
                                mSubscribeLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 16: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mUnsubscribeLabel == null) mUnsubscribeLabel = new TextRuns();
                                mUnsubscribeLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 18: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // A new SubAction per field-18 occurrence.
                                SubAction value = new SubAction();
                                value.mergeFrom(input.readMessage());
                                mAction.add(value);
                                break;
                            }
                            case 20: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Subscriber counts at fields 20 and 23 merge like the labels.
                                if (mShortSubscriberCount == null) mShortSubscriberCount = new TextRuns();
                                mShortSubscriberCount.mergeFrom(input.readMessage());
                                break;
                            }
                            case 23: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mLongSubscriberCount == null) mLongSubscriberCount = new TextRuns();
                                mLongSubscriberCount.mergeFrom(input.readMessage());
                                break;
                            }
                            case 31: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Last identifier wins.
                                mIdentifier = input.readString();
                                break;
                            }
                            default:
                                input.skip(tag);
                        }
                    }
                }

                /**
                 * Decodes a standalone SubContents.
                 */
                public static SubContents parseFrom(byte[] data) throws IOException {
                    SubContents value = new SubContents();
                    value.mergeFrom(new ProtoReader(data, 0, data.length));
                    return value;
                }

                /**
                 * Holds two repeated lists, Sub1 at field 68997349 and Sub2 at field 68997401.
                 */
                public static final class SubAction extends ProtoMessage {
                    private final List<Sub1> mSubscr1 = new ArrayList<>(); // 68997349: repeated
                    private final List<Sub2> mSubscr2 = new ArrayList<>(); // 68997401: repeated

                    public SubAction addSubscr1(Sub1 value) {
                        // Null is refused with the message "subscr1".
                        if (value == null) throw new NullPointerException("subscr1");
                        mSubscr1.add(value);
                        return this;
                    }

                    public List<Sub1> getSubscr1List() { return mSubscr1; }

                    public int getSubscr1Count() { return mSubscr1.size(); }

                    public Sub1 getSubscr1(int index) { return mSubscr1.get(index); }

                    public SubAction addSubscr2(Sub2 value) {
                        // Null is refused with the message "subscr2".
                        if (value == null) throw new NullPointerException("subscr2");
                        mSubscr2.add(value);
                        return this;
                    }

                    public List<Sub2> getSubscr2List() { return mSubscr2; }

                    public int getSubscr2Count() { return mSubscr2.size(); }

                    public Sub2 getSubscr2(int index) { return mSubscr2.get(index); }

                    @Override
                    public void writeTo(ProtoWriter output) {
                        // All Sub1 entries are written before any Sub2 entry.
                        for (int i = 0; i < mSubscr1.size(); i++) output.writeMessage(68997349, mSubscr1.get(i));
                        for (int i = 0; i < mSubscr2.size(); i++) output.writeMessage(68997401, mSubscr2.get(i));
                    }

                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            switch (tag >>> 3) {
                                case 68997349: {
                                    if ((tag & 7) != 2) { input.skip(tag); break; }
                                    // A new Sub1 per field-68997349 occurrence.
                                    Sub1 value = new Sub1();
                                    value.mergeFrom(input.readMessage());
                                    mSubscr1.add(value);
                                    break;
                                }
                                case 68997401: {
                                    if ((tag & 7) != 2) { input.skip(tag); break; }
                                    // A new Sub2 per field-68997401 occurrence.
                                    Sub2 value = new Sub2();
                                    value.mergeFrom(input.readMessage());
                                    mSubscr2.add(value);
                                    break;
                                }
                                default:
                                    input.skip(tag);
                            }
                        }
                    }

                    /**
                     * Decodes a standalone SubAction.
                     */
                    public static SubAction parseFrom(byte[] data) throws IOException {
                        SubAction value = new SubAction();
                        value.mergeFrom(new ProtoReader(data, 0, data.length));
                        return value;
                    }

                    /**
                     * Holds an id string at field 1 and params at field 3.
                     */
                    public static final class Sub1 extends ProtoMessage {
                        private String mId = "";      // 1
                        private String mParams = "";  // 3

                        /**
                         * Null becomes "", which is treated as unset on write.
                         */
                        public Sub1 setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        public Sub1 setParams(String value) { mParams = value == null ? "" : value; return this; }
                        public String getParams() { return mParams; }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            // Field 3 for params here; Sub2 uses field 4 for the same role, so the
                            // two classes are not interchangeable.
                            if (mId.length() > 0) output.writeString(1, mId);
                            if (mParams.length() > 0) output.writeString(3, mParams);
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        // Last id wins.
                                        mId = input.readString();
                                        break;
                                    }
                                    case 3: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        // Params are read only from field 3.
                                        mParams = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                }
                            }
                        }

                        /**
                         * Decodes a standalone Sub1.
                         */
                        public static Sub1 parseFrom(byte[] data) throws IOException {
                            Sub1 value = new Sub1();
                            value.mergeFrom(new ProtoReader(data, 0, data.length));
                            return value;
                        }
                    }

                    /**
                     * Holds an id string at field 1 and params at field 4.
                     */
                    public static final class Sub2 extends ProtoMessage {
                        private String mId = "";      // 1
                        private String mParams = "";  // 4

                        public Sub2 setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        public Sub2 setParams(String value) { mParams = value == null ? "" : value; return this; }
                        public String getParams() { return mParams; }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            if (mId.length() > 0) output.writeString(1, mId);
                            // Params go out at field 4, unlike Sub1.
                            if (mParams.length() > 0) output.writeString(4, mParams);
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        mId = input.readString();
                                        break;
                                    }
                                    case 4: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        // Params are read only from field 4.
                                        mParams = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                }
                            }
                        }

                        /**
                         * Decodes a standalone Sub2.
                         */
                        public static Sub2 parseFrom(byte[] data) throws IOException {
                            Sub2 value = new Sub2();
                            value.mergeFrom(new ProtoReader(data, 0, data.length));
                            return value;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds one AuthorDataContent at field 1. Other fields are skipped.
     */
    public static final class AuthorData extends ProtoMessage {
        private AuthorDataContent mContent;

        /**
         * Replaces or clears the content; parsing merges into the stored object.
         */
        public AuthorData setContent(AuthorDataContent value) {
            mContent = value;
            return this;
        }

        public AuthorDataContent getContent() {
            return mContent;
        }

        public boolean hasContent() {
            return mContent != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mContent != null) {
                // Written only when content exists.
                output.writeMessage(1, mContent);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                // wire type 0 is varint, 2 is length-delimited
                int wire = tag & 7;
                // The field number and wire type are tested together, so a field 1 in the wrong
                // form goes to skip just like an unknown field.
                if (field == 1 && wire == 2) {
                    if (mContent == null) {
                        // Created once; repeated field-1 occurrences merge into it.
                        mContent = new AuthorDataContent();
                    }
                    mContent.mergeFrom(input.readMessage());
                } else {
                    input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone AuthorData.
         */
        public static AuthorData parseFrom(byte[] data) throws IOException {
            final AuthorData message = new AuthorData();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds a display-name string at field 1 and a BrowseNavigation at field 5.
         */
        public static final class AuthorDataContent extends ProtoMessage {
            private String mAuthorDisplayName = "";
            private BrowseNavigation mNavigation;

            public AuthorDataContent setAuthorDisplayName(String value) {
                // Null becomes "", and an empty name is not written.
                mAuthorDisplayName = value != null ? value : "";
                return this;
            }

            public String getAuthorDisplayName() {
                return mAuthorDisplayName;
            }

            public AuthorDataContent setNavigation(BrowseNavigation value) {
                mNavigation = value;
                return this;
            }

            public BrowseNavigation getNavigation() {
                return mNavigation;
            }

            public boolean hasNavigation() {
                return mNavigation != null;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // Written in order 1 then 5.
                if (mAuthorDisplayName.length() > 0) {
                    output.writeString(1, mAuthorDisplayName);
                }
                if (mNavigation != null) {
                    output.writeMessage(5, mNavigation);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        // Last display name wins.
                        mAuthorDisplayName = input.readString();
                    } else if (field == 5 && wire == 2) {
                        if (mNavigation == null) {
                            // Created once; browse entries accumulate across field-5 occurrences.
                            mNavigation = new BrowseNavigation();
                        }
                        mNavigation.mergeFrom(input.readMessage());
                    } else {
                        input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone AuthorDataContent.
             */
            public static AuthorDataContent parseFrom(byte[] data) throws IOException {
                final AuthorDataContent message = new AuthorDataContent();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * Holds repeated BrowseData entries at field 48687626.
     */
    public static final class BrowseNavigation extends ProtoMessage {
        private final List<BrowseData> mData = new ArrayList<>();

        public BrowseNavigation addData(BrowseData value) {
            if (value == null) {
                // Null is refused with the message "data".
                throw new NullPointerException("data");
            }
            mData.add(value);
            return this;
        }

        public List<BrowseData> getDataList() {
            return mData;
        }

        public int getDataCount() {
            return mData.size();
        }

        public BrowseData getData(int index) {
            return mData.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mData.size(); i++) {
                // One field-48687626 entry per element.
                output.writeMessage(48687626, mData.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                // Only length-delimited field 48687626 is parsed; anything else is skipped.
                if (field == 48687626 && wire == 2) {
                    final BrowseData value = new BrowseData();
                    value.mergeFrom(input.readMessage());
                    mData.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone BrowseNavigation.
         */
        public static BrowseNavigation parseFrom(byte[] data) throws IOException {
            final BrowseNavigation message = new BrowseNavigation();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds strings at fields 2, 3 and 4. Field 1 is not read, so it is skipped and lost on
         * write.
         */
        public static final class BrowseData extends ProtoMessage {
            private String mBrowseId = "";
            private String mParams = "";
            private String mCanonicalBaseUrl = "";

            public BrowseData setBrowseId(String value) {
                // Null becomes ""; each of the three strings is omitted when empty.
                mBrowseId = value != null ? value : "";
                return this;
            }

            public String getBrowseId() {
                return mBrowseId;
            }

            public BrowseData setParams(String value) {
                mParams = value != null ? value : "";
                return this;
            }

            public String getParams() {
                return mParams;
            }

            public BrowseData setCanonicalBaseUrl(String value) {
                mCanonicalBaseUrl = value != null ? value : "";
                return this;
            }

            public String getCanonicalBaseUrl() {
                return mCanonicalBaseUrl;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // Written in order 2, 3, 4, each only when non-empty.
                if (mBrowseId.length() > 0) {
                    output.writeString(2, mBrowseId);
                }
                if (mParams.length() > 0) {
                    output.writeString(3, mParams);
                }
                if (mCanonicalBaseUrl.length() > 0) {
                    output.writeString(4, mCanonicalBaseUrl);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    // Each string field requires wire type 2; the last occurrence of each wins.
                    if (field == 2 && wire == 2) {
                        mBrowseId = input.readString();
                    } else if (field == 3 && wire == 2) {
                        mParams = input.readString();
                    } else if (field == 4 && wire == 2) {
                        mCanonicalBaseUrl = input.readString();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone BrowseData.
             */
            public static BrowseData parseFrom(byte[] data) throws IOException {
                final BrowseData message = new BrowseData();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }


    /**
     * Holds an int at field 1 and repeated ContinuationData at field 52047593. Continuations uses
     * the same field number for NextContinuationData.
     */
    public static final class NextRequest extends ProtoMessage {
        /**
         * No presence flag, so 0 counts as unset and is not written.
         */
        private int mInt1;
        private final List<ContinuationData> mContinuation = new ArrayList<>();

        public NextRequest setInt1(int value) {
            mInt1 = value;
            return this;
        }

        public int getInt1() {
            return mInt1;
        }

        public NextRequest addContinuation(ContinuationData value) {
            // Null is refused with the message "continuation".
            if (value == null) {
                throw new NullPointerException("continuation");
            }
            mContinuation.add(value);
            return this;
        }

        public List<ContinuationData> getContinuationList() {
            return mContinuation;
        }

        public int getContinuationCount() {
            return mContinuation.size();
        }

        public ContinuationData getContinuation(int index) {
            return mContinuation.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // setInt1(0) writes nothing for field 1, while setInt1(2) writes it.
            if (mInt1 != 0) {
                output.writeInt32(1, mInt1);
            }
            for (int i = 0; i < mContinuation.size(); i++) {
                // One field-52047593 entry per element.
                output.writeMessage(52047593, mContinuation.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                // A varint at field 1 overwrites the stored int.
                if (field == 1 && wire == 0) {
                    mInt1 = input.readInt32();
                } else if (field == 52047593 && wire == 2) {
                    // A new ContinuationData per occurrence.
                    final ContinuationData value = new ContinuationData();
                    value.mergeFrom(input.readMessage());
                    mContinuation.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone NextRequest.
         */
        public static NextRequest parseFrom(byte[] data) throws IOException {
            final NextRequest message = new NextRequest();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds a token string at field 1 and an int at field 2.
         */
        public static final class ContinuationData extends ProtoMessage {
            private String mToken = "";
            private int mInt2;

            public ContinuationData setToken(String value) {
                // Null becomes "", so the token is then omitted.
                mToken = value != null ? value : "";
                return this;
            }

            public String getToken() {
                return mToken;
            }

            public ContinuationData setInt2(int value) {
                mInt2 = value;
                return this;
            }

            public int getInt2() {
                return mInt2;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mToken.length() > 0) {
                    output.writeString(1, mToken);
                }
                // No presence flag, so an int of 0 is dropped on write.
                if (mInt2 != 0) {
                    output.writeInt32(2, mInt2);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        // Last token wins.
                        mToken = input.readString();
                    } else if (field == 2 && wire == 0) {
                        // Varint only; the last value wins.
                        mInt2 = input.readInt32();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone ContinuationData.
             */
            public static ContinuationData parseFrom(byte[] data) throws IOException {
                final ContinuationData message = new ContinuationData();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * Holds repeated Thumbnail entries at field 1.
     */
    public static final class Thumbnails extends ProtoMessage {
        private final List<Thumbnail> mThumb = new ArrayList<>();

        public Thumbnails addThumb(Thumbnail value) {
            if (value == null) {
                // Null is refused with the message "thumb".
                throw new NullPointerException("thumb");
            }
            mThumb.add(value);
            return this;
        }

        public List<Thumbnail> getThumbList() {
            return mThumb;
        }

        public int getThumbCount() {
            return mThumb.size();
        }

        public Thumbnail getThumb(int index) {
            return mThumb.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mThumb.size(); i++) {
                // One field-1 entry per thumbnail, in list order.
                output.writeMessage(1, mThumb.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    // A new Thumbnail per occurrence, appended after existing entries.
                    final Thumbnail value = new Thumbnail();
                    value.mergeFrom(input.readMessage());
                    mThumb.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone Thumbnails.
         */
        public static Thumbnails parseFrom(byte[] data) throws IOException {
            final Thumbnails message = new Thumbnails();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds a URL string at field 1 and integer width and height at fields 2 and 3.
         */
        public static final class Thumbnail extends ProtoMessage {
            private String mUrl = "";
            /**
             * Width and height have no presence flags, so 0 means unset.
             */
            private int mWidth;
            private int mHeight;

            public Thumbnail setUrl(String value) {
                // Null becomes "", and an empty URL is not written.
                mUrl = value != null ? value : "";
                return this;
            }

            public String getUrl() {
                return mUrl;
            }

            public Thumbnail setWidth(int value) {
                mWidth = value;
                return this;
            }

            public int getWidth() {
                return mWidth;
            }

            public Thumbnail setHeight(int value) {
                mHeight = value;
                return this;
            }

            public int getHeight() {
                return mHeight;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mUrl.length() > 0) {
                    output.writeString(1, mUrl);
                }
                // A thumbnail with width 0 and height 90 writes only field 3 beside the URL. When
                // read back, its width is the default 0 again.
                if (mWidth != 0) {
                    output.writeInt32(2, mWidth);
                }
                if (mHeight != 0) {
                    output.writeInt32(3, mHeight);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        // Last URL wins.
                        mUrl = input.readString();
                    } else if (field == 2 && wire == 0) {
                        // Width and height must be varints; other forms are skipped.
                        mWidth = input.readInt32();
                    } else if (field == 3 && wire == 0) {
                        mHeight = input.readInt32();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone Thumbnail.
             */
            public static Thumbnail parseFrom(byte[] data) throws IOException {
                final Thumbnail message = new Thumbnail();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * Holds repeated TextRun entries at field 1. Merging two TextRuns occurrences therefore
     * concatenates their runs.
     */
    public static final class TextRuns extends ProtoMessage {
        private final List<TextRun> mRun = new ArrayList<>();

        public TextRuns addRun(TextRun value) {
            // Null is refused with the message "run".
            if (value == null) {
                throw new NullPointerException("run");
            }
            mRun.add(value);
            return this;
        }

        public List<TextRun> getRunList() {
            return mRun;
        }

        public int getRunCount() {
            return mRun.size();
        }

        public TextRun getRun(int index) {
            return mRun.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mRun.size(); i++) {
                // One field-1 entry per run, in list order.
                output.writeMessage(1, mRun.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    // A new run per occurrence, appended in wire order.
                    final TextRun value = new TextRun();
                    value.mergeFrom(input.readMessage());
                    mRun.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone TextRuns.
         */
        public static TextRuns parseFrom(byte[] data) throws IOException {
            final TextRuns message = new TextRuns();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds text at field 1 and a bold int at field 2, with a presence flag for the int.
         */
        public static final class TextRun extends ProtoMessage {
            private String mText = "";
            private int mBold;
            private boolean hasBold;

            public TextRun setText(String value) {
                // Null becomes "", and empty text is not written.
                mText = value != null ? value : "";
                return this;
            }

            public String getText() {
                return mText;
            }

            public TextRun setBold(int value) {
                // Any value turns on presence, so setBold(0) still writes field 2.
                mBold = value;
                hasBold = true;
                return this;
            }

            public int getBold() {
                return mBold;
            }

            public boolean hasBold() {
                return hasBold;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mText.length() > 0) {
                    output.writeString(1, mText);
                }
                // Written whenever the flag is on, including when the value is 0.
                if (hasBold) {
                    output.writeInt32(2, mBold);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        // Last text wins.
                        mText = input.readString();
                    } else if (field == 2 && wire == 0) {
                        // Varint only; sets the value and the flag.
                        mBold = input.readInt32();
                        hasBold = true;
                    } else {
                        input.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone TextRun.
             */
            public static TextRun parseFrom(byte[] data) throws IOException {
                final TextRun message = new TextRun();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

  /**
   * A shelf with a title, its contents and an autoplay toggle.
   */
  public static final class ShelfRenderer extends ProtoMessage {
    /**
     * Field 1.
     */
    private TextRuns mTitle;
    /**
     * Inside this class, Contents names the nested ShelfRenderer.Contents declared below, not
     * Root.Contents. Its content sits at field 5.
     */
    private Contents mContent;
    /**
     * Field 30.
     */
    private Toggle mAutoplayToggle;

    /**
     * Replaces or clears the title; parsing merges into the stored object.
     */
    public ShelfRenderer setTitle(TextRuns title) { mTitle = title; return this; }
    public TextRuns getTitle() { return mTitle; }
    public boolean hasTitle() { return mTitle != null; }

    public ShelfRenderer setContent(Contents content) { mContent = content; return this; }
    public Contents getContent() { return mContent; }
    public boolean hasContent() { return mContent != null; }

    public ShelfRenderer setAutoplayToggle(Toggle toggle) { mAutoplayToggle = toggle; return this; }
    public Toggle getAutoplayToggle() { return mAutoplayToggle; }
    public boolean hasAutoplayToggle() { return mAutoplayToggle != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      // Written in order 1, 5, 30, each only when non-null.
      if (mTitle != null) output.writeMessage(1, mTitle);
      if (mContent != null) output.writeMessage(5, mContent);
      if (mAutoplayToggle != null) output.writeMessage(30, mAutoplayToggle);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 1:
            // Tests for wire type 2 first and skips otherwise, the mirror image of the early-skip
            // style used elsewhere.
            if ((tag & 7) == 2) {
              if (mTitle == null) mTitle = new TextRuns();
              mTitle.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 5:
            if ((tag & 7) == 2) {
              // Created once; shelf content occurrences merge into the same object.
              if (mContent == null) mContent = new Contents();
              mContent.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 30:
            if ((tag & 7) == 2) {
              // Toggle occurrences merge, so their button lists combine.
              if (mAutoplayToggle == null) mAutoplayToggle = new Toggle();
              mAutoplayToggle.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          default:
            input.skip(tag);
            break;
        }
      }
    }

    /**
     * Decodes a standalone ShelfRenderer.
     */
    public static ShelfRenderer parseFrom(byte[] data) throws IOException {
      ShelfRenderer renderer = new ShelfRenderer();
      renderer.mergeFrom(new ProtoReader(data, 0, data.length));
      return renderer;
    }

    /**
     * Holds repeated ToggleButtonRenderer entries at field 79971800.
     */
    public static final class Toggle extends ProtoMessage {
      private final List<ToggleButtonRenderer> mButton = new ArrayList<ToggleButtonRenderer>();

      public Toggle addButton(ToggleButtonRenderer button) {
        // Null is refused with the message "button".
        if (button == null) throw new NullPointerException("button");
        mButton.add(button);
        return this;
      }
      public List<ToggleButtonRenderer> getButtonList() { return mButton; }
      public int getButtonCount() { return mButton.size(); }
      public ToggleButtonRenderer getButton(int index) { return mButton.get(index); }

      @Override
      public void writeTo(ProtoWriter output) {
        for (int i = 0; i < mButton.size(); i++) {
          // One field-79971800 entry per button.
          output.writeMessage(79971800, mButton.get(i));
        }
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          // A nested if replaces the switch: a matching number with a wrong wire type and an
          // unknown number both end in skip.
          if ((tag >>> 3) == 79971800) {
            if ((tag & 7) == 2) {
              ToggleButtonRenderer button = new ToggleButtonRenderer();
              button.mergeFrom(input.readMessage());
              mButton.add(button);
            } else {
              input.skip(tag);
            }
          } else {
            input.skip(tag);
          }
        }
      }

      /**
       * Decodes a standalone Toggle.
       */
      public static Toggle parseFrom(byte[] data) throws IOException {
        Toggle toggle = new Toggle();
        toggle.mergeFrom(new ProtoReader(data, 0, data.length));
        return toggle;
      }
    }

    /**
     * Holds one ShelfContents at field 57988071.
     */
    public static final class Contents extends ProtoMessage {
      private ShelfContents mShelfContent;

      public Contents setShelfContent(ShelfContents content) { mShelfContent = content; return this; }
      public ShelfContents getShelfContent() { return mShelfContent; }
      public boolean hasShelfContent() { return mShelfContent != null; }

      @Override
      public void writeTo(ProtoWriter output) {
        // Written only when shelf content exists.
        if (mShelfContent != null) output.writeMessage(57988071, mShelfContent);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          if ((tag >>> 3) == 57988071) {
            if ((tag & 7) == 2) {
              // Created once; item lists accumulate across occurrences.
              if (mShelfContent == null) mShelfContent = new ShelfContents();
              mShelfContent.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
          } else {
            input.skip(tag);
          }
        }
      }

      /**
       * Decodes a standalone shelf Contents.
       */
      public static Contents parseFrom(byte[] data) throws IOException {
        Contents contents = new Contents();
        contents.mergeFrom(new ProtoReader(data, 0, data.length));
        return contents;
      }

      /**
       * Holds repeated Items entries at field 1.
       */
      public static final class ShelfContents extends ProtoMessage {
        private final List<Items> mItem = new ArrayList<Items>();

        public ShelfContents addItem(Items item) {
          // Null is refused with the message "item".
          if (item == null) throw new NullPointerException("item");
          mItem.add(item);
          return this;
        }
        public List<Items> getItemList() { return mItem; }
        public int getItemCount() { return mItem.size(); }
        public Items getItem(int index) { return mItem.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
          for (int i = 0; i < mItem.size(); i++) {
            // One field-1 entry per Items element.
            output.writeMessage(1, mItem.get(i));
          }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
          while (input.hasMore()) {
            int tag = input.readTag();
            if ((tag >>> 3) == 1) {
              if ((tag & 7) == 2) {
                // A new Items per occurrence.
                Items item = new Items();
                item.mergeFrom(input.readMessage());
                mItem.add(item);
              } else {
                input.skip(tag);
              }
            } else {
              input.skip(tag);
            }
          }
        }

        /**
         * Decodes a standalone ShelfContents.
         */
        public static ShelfContents parseFrom(byte[] data) throws IOException {
          ShelfContents shelf = new ShelfContents();
          shelf.mergeFrom(new ProtoReader(data, 0, data.length));
          return shelf;
        }

        /**
         * Holds repeated CompactVideoRenderer entries at field 50630979, the same number
         * ItemSectionRendererContents uses for compact videos.
         */
        public static final class Items extends ProtoMessage {
          private final List<CompactVideoRenderer> mVideo = new ArrayList<CompactVideoRenderer>();

          public Items addVideo(CompactVideoRenderer video) {
            // Null is refused with the message "video".
            if (video == null) throw new NullPointerException("video");
            mVideo.add(video);
            return this;
          }
          public List<CompactVideoRenderer> getVideoList() { return mVideo; }
          public int getVideoCount() { return mVideo.size(); }
          public CompactVideoRenderer getVideo(int index) { return mVideo.get(index); }

          @Override
          public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mVideo.size(); i++) {
              // One field-50630979 entry per video.
              output.writeMessage(50630979, mVideo.get(i));
            }
          }

          @Override
          public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
              int tag = input.readTag();
              if ((tag >>> 3) == 50630979) {
                if ((tag & 7) == 2) {
                  // A new compact video per occurrence.
                  CompactVideoRenderer video = new CompactVideoRenderer();
                  video.mergeFrom(input.readMessage());
                  mVideo.add(video);
                } else {
                  input.skip(tag);
                }
              } else {
                input.skip(tag);
              }
            }
          }

          /**
           * Decodes a standalone shelf Items.
           */
          public static Items parseFrom(byte[] data) throws IOException {
            Items items = new Items();
            items.mergeFrom(new ProtoReader(data, 0, data.length));
            return items;
          }
        }
      }
    }
  }

  /**
   * Holds two flagged ints at fields 3 and 4, icons at fields 5 and 8, and texts at fields 6 and
   * 9.
   */
  public static final class ToggleButtonRenderer extends ProtoMessage {
    private int mIsToggled = 0;
    /**
     * Presence flag for field 3, so a toggled value of 0 is still written once set.
     */
    private boolean hasIsToggled;
    private int mIsDisabled = 0;
    /**
     * Presence flag for field 4, with the same rule.
     */
    private boolean hasIsDisabled;
    /**
     * The default icon (field 5) and the toggled icon (field 8) share IconContainer. Only the
     * field number separates them.
     */
    private IconContainer mDefaultIcon;
    private TextRuns mDefaultText;
    private IconContainer mToggledIcon;
    private TextRuns mToggledText;

    /**
     * Sets the value and turns on presence.
     */
    public ToggleButtonRenderer setIsToggled(int isToggled) {
      mIsToggled = isToggled;
      hasIsToggled = true;
      return this;
    }
    public int getIsToggled() { return mIsToggled; }
    public boolean hasIsToggled() { return hasIsToggled; }

    /**
     * Same rule for field 4.
     */
    public ToggleButtonRenderer setIsDisabled(int isDisabled) {
      mIsDisabled = isDisabled;
      hasIsDisabled = true;
      return this;
    }
    public int getIsDisabled() { return mIsDisabled; }
    public boolean hasIsDisabled() { return hasIsDisabled; }

    public ToggleButtonRenderer setDefaultIcon(IconContainer icon) { mDefaultIcon = icon; return this; }
    public IconContainer getDefaultIcon() { return mDefaultIcon; }
    public boolean hasDefaultIcon() { return mDefaultIcon != null; }

    public ToggleButtonRenderer setDefaultText(TextRuns text) { mDefaultText = text; return this; }
    public TextRuns getDefaultText() { return mDefaultText; }
    public boolean hasDefaultText() { return mDefaultText != null; }

    public ToggleButtonRenderer setToggledIcon(IconContainer icon) { mToggledIcon = icon; return this; }
    public IconContainer getToggledIcon() { return mToggledIcon; }
    public boolean hasToggledIcon() { return mToggledIcon != null; }

    public ToggleButtonRenderer setToggledText(TextRuns text) { mToggledText = text; return this; }
    public TextRuns getToggledText() { return mToggledText; }
    public boolean hasToggledText() { return mToggledText != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      // Written in order 3, 4, 5, 6, 8, 9. The flagged ints come first, then the messages when
      // non-null.
      if (hasIsToggled) output.writeInt32(3, mIsToggled);
      if (hasIsDisabled) output.writeInt32(4, mIsDisabled);
      if (mDefaultIcon != null) output.writeMessage(5, mDefaultIcon);
      if (mDefaultText != null) output.writeMessage(6, mDefaultText);
      if (mToggledIcon != null) output.writeMessage(8, mToggledIcon);
      if (mToggledText != null) output.writeMessage(9, mToggledText);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 3:
            if ((tag & 7) == 0) {
              // Varint only; sets the value and the flag together.
              mIsToggled = input.readInt32();
              hasIsToggled = true;
            } else {
              input.skip(tag);
            }
            break;
          case 4:
            if ((tag & 7) == 0) {
              // Same for field 4.
              mIsDisabled = input.readInt32();
              hasIsDisabled = true;
            } else {
              input.skip(tag);
            }
            break;
          case 5:
            if ((tag & 7) == 2) {
              // Default icon occurrences merge, and the last icon type wins.
              if (mDefaultIcon == null) mDefaultIcon = new IconContainer();
              mDefaultIcon.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 6:
            if ((tag & 7) == 2) {
              // Default text occurrences concatenate their runs.
              if (mDefaultText == null) mDefaultText = new TextRuns();
              mDefaultText.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 8:
            if ((tag & 7) == 2) {
              // Toggled icon at field 8, merged the same way.
              if (mToggledIcon == null) mToggledIcon = new IconContainer();
              mToggledIcon.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 9:
            if ((tag & 7) == 2) {
              // Toggled text at field 9, merged the same way.
              if (mToggledText == null) mToggledText = new TextRuns();
              mToggledText.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          default:
            input.skip(tag);
            break;
        }
      }
    }

    /**
     * Decodes a standalone ToggleButtonRenderer.
     */
    public static ToggleButtonRenderer parseFrom(byte[] data) throws IOException {
      ToggleButtonRenderer button = new ToggleButtonRenderer();
      button.mergeFrom(new ProtoReader(data, 0, data.length));
      return button;
    }
  }

  /**
   * A navigation endpoint into a watch page.
   */
  public static final class WatchNavigation extends ProtoMessage {
    /**
     * Field 48687757. NavigationData uses the same number but decodes it into NavData.
     */
    private WatchData mWatchProperties;

    /**
     * Replaces or clears the watch data; parsing merges into the stored object.
     */
    public WatchNavigation setWatchProperties(WatchData props) { mWatchProperties = props; return this; }
    public WatchData getWatchProperties() { return mWatchProperties; }
    public boolean hasWatchProperties() { return mWatchProperties != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      // Written only when watch data exists.
      if (mWatchProperties != null) output.writeMessage(48687757, mWatchProperties);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        // Only length-delimited field 48687757 is parsed. Anything else, including that field in
        // another form, is skipped.
        if ((tag >>> 3) == 48687757) {
          if ((tag & 7) == 2) {
            // Created once, so later occurrences overwrite the strings and index inside the same
            // WatchData.
            if (mWatchProperties == null) mWatchProperties = new WatchData();
            mWatchProperties.mergeFrom(input.readMessage());
          } else {
            input.skip(tag);
          }
        } else {
          input.skip(tag);
        }
      }
    }

    /**
     * Decodes a standalone WatchNavigation.
     */
    public static WatchNavigation parseFrom(byte[] data) throws IOException {
      WatchNavigation nav = new WatchNavigation();
      nav.mergeFrom(new ProtoReader(data, 0, data.length));
      return nav;
    }

    /**
     * Holds a video id at field 1, a playlist id at field 2 and an int index at field 3.
     */
    public static final class WatchData extends ProtoMessage {
      private String mVideoId = "";
      private String mPlaylistId = "";
      /**
       * No presence flag, so index 0 is not written and reads back as the default 0.
       */
      private int mIndex = 0;

      /**
       * Null becomes "", and both id strings are omitted when empty.
       */
      public WatchData setVideoId(String videoId) { mVideoId = (videoId == null) ? "" : videoId; return this; }
      public String getVideoId() { return mVideoId; }

      public WatchData setPlaylistId(String playlistId) { mPlaylistId = (playlistId == null) ? "" : playlistId; return this; }
      public String getPlaylistId() { return mPlaylistId; }

      public WatchData setIndex(int index) { mIndex = index; return this; }
      public int getIndex() { return mIndex; }

      @Override
      public void writeTo(ProtoWriter output) {
        // Written in order 1, 2, 3. Index 0 writes nothing, while index 4 writes field 3 = 4.
        if (mVideoId.length() > 0) output.writeString(1, mVideoId);
        if (mPlaylistId.length() > 0) output.writeString(2, mPlaylistId);
        if (mIndex != 0) output.writeInt32(3, mIndex);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          switch (tag >>> 3) {
            case 1:
              if ((tag & 7) == 2) {
                // Last video id wins.
                mVideoId = input.readString();
              } else {
                input.skip(tag);
              }
              break;
            case 2:
              if ((tag & 7) == 2) {
                // Last playlist id wins.
                mPlaylistId = input.readString();
              } else {
                input.skip(tag);
              }
              break;
            case 3:
              if ((tag & 7) == 0) {
                // Varint only; the last index wins.
                mIndex = input.readInt32();
              } else {
                input.skip(tag);
              }
              break;
            default:
              input.skip(tag);
              break;
          }
        }
      }

      /**
       * Decodes a standalone WatchData.
       */
      public static WatchData parseFrom(byte[] data) throws IOException {
        WatchData watchData = new WatchData();
        watchData.mergeFrom(new ProtoReader(data, 0, data.length));
        return watchData;
      }
    }
  }

  /**
   * Navigation data carrying a video id.
   */
  public static final class NavigationData extends ProtoMessage {
    /**
     * Holds one NavData at field 48687757. If WatchData bytes land here, only the video id at
     * field 1 survives; the playlist id and index are skipped.
     */
    private NavData mNavProperties;

    /**
     * Replaces or clears the nav data; parsing merges into the stored object.
     */
    public NavigationData setNavProperties(NavData props) { mNavProperties = props; return this; }
    public NavData getNavProperties() { return mNavProperties; }
    public boolean hasNavProperties() { return mNavProperties != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      // Written only when nav data exists.
      if (mNavProperties != null) output.writeMessage(48687757, mNavProperties);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        // Only length-delimited field 48687757 reaches the parsing branch.
        if ((tag >>> 3) == 48687757) {
          if ((tag & 7) == 2) {
            // Created once; the last video id across occurrences wins.
            if (mNavProperties == null) mNavProperties = new NavData();
            mNavProperties.mergeFrom(input.readMessage());
          } else {
            input.skip(tag);
          }
        } else {
          input.skip(tag);
        }
      }
    }

    /**
     * Decodes a standalone NavigationData.
     */
    public static NavigationData parseFrom(byte[] data) throws IOException {
      NavigationData nav = new NavigationData();
      nav.mergeFrom(new ProtoReader(data, 0, data.length));
      return nav;
    }

    /**
     * Holds the video id as field 1. An empty id is treated as unset and is not written.
     */
    public static final class NavData extends ProtoMessage {
      private String mVideoId = "";

      /**
       * Null becomes "".
       */
      public NavData setVideoId(String videoId) { mVideoId = (videoId == null) ? "" : videoId; return this; }
      public String getVideoId() { return mVideoId; }

      @Override
      public void writeTo(ProtoWriter output) {
        if (mVideoId.length() > 0) output.writeString(1, mVideoId);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          if ((tag >>> 3) == 1) {
            if ((tag & 7) == 2) {
              // Last video id read wins.
              mVideoId = input.readString();
            } else {
              input.skip(tag);
            }
          } else {
            // Every field other than 1 is skipped, including WatchData's playlist id and index.
            input.skip(tag);
          }
        }
      }

      /**
       * Decodes a standalone NavData.
       */
      public static NavData parseFrom(byte[] data) throws IOException {
        NavData navData = new NavData();
        navData.mergeFrom(new ProtoReader(data, 0, data.length));
        return navData;
      }
    }
  }
}
