package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AndroidFullNextProto {

  public static final class Root extends ProtoMessage {

    public static final class Contents extends ProtoMessage {

      public static final class SingleColumnWatchNextResults extends ProtoMessage {

        public static final class Autoplay extends ProtoMessage {
          /**
           * The getters hand out this live list, so callers can change it directly and get past
           * the null check in addAutoplay.
           */
          private final List<AutoplayRenderer> mAutoplay = new ArrayList<AutoplayRenderer>();

          public Autoplay addAutoplay(AutoplayRenderer autoplay) {
            if (autoplay == null)
              throw new NullPointerException("autoplay");
            mAutoplay.add(autoplay);
            return this;
          }
          public List<AutoplayRenderer> getAutoplayList() {
            return mAutoplay;
          }
          public int getAutoplayCount() {
            return mAutoplay.size();
          }
          /**
           * An index outside 0 to getAutoplayCount() - 1 throws IndexOutOfBoundsException from
           * List.get.
           */
          public AutoplayRenderer getAutoplay(int index) {
            return mAutoplay.get(index);
          }

          @Override
          public void writeTo(ProtoWriter protoWriter) {
            // Entries are written in list order, one length-delimited record each. An empty list
            // writes nothing, which reads back the same as an absent field.
            for (int i = 0; i < mAutoplay.size(); i++) {
              protoWriter.writeMessage(46659098, mAutoplay.get(i));
            }
          }
          @Override
          public void mergeFrom(ProtoReader protoReader) throws IOException {
            // Each occurrence of the field adds a new renderer, so calling this on a message that
            // already holds entries appends to them and does not replace them.
            while (protoReader.hasMore()) {
              int tag = protoReader.readTag();
              // The tag packs the field number above the low three bits, which hold the wire type.
              // For field 46659098 with wire type 2 the tag is 46659098 << 3 | 2 = 373272786,
              // which still fits in a positive int, so the unsigned shift gets the number back.
              switch (tag >>> 3) {
                case 46659098: {
                  // A known field number with an unexpected wire type is skipped rather than
                  // treated as an error, so input with a mismatched type still parses and simply
                  // loses that entry.
                  if ((tag & 7) != 2) {
                    protoReader.skip(tag);
                    continue;
                  }
                  AutoplayRenderer m = new AutoplayRenderer();
                  m.mergeFrom(protoReader.readMessage());
                  mAutoplay.add(m);
                  break;
                }
                default: {
                  protoReader.skip(tag);
                  break;
                }
              }
            }
          }

          public static Autoplay parseFrom(byte[] data) throws IOException {
            Autoplay m = new Autoplay();
            // This parses the whole array from offset 0. A null array throws NullPointerException
            // when data.length is read, before any parsing starts.
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
          }

          public static final class AutoplayRenderer extends ProtoMessage {
            private final List<AutoplaySet> mSet = new ArrayList<AutoplaySet>();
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

            public AutoplayRenderer setCountDownSecs(int countDownSecs) {
              mCountDownSecs = countDownSecs;
              return this;
            }
            public int getCountDownSecs() {
              return mCountDownSecs;
            }

            @Override
            public void writeTo(ProtoWriter protoWriter) {
              // Fields are written in ascending field-number order: the repeated sets first, then
              // the countdown.
              for (int i = 0; i < mSet.size(); i++) {
                protoWriter.writeMessage(1, mSet.get(i));
              }
              // A zero countdown is never written, so after a round trip an explicit 0 and an
              // unset value cannot be told apart.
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
                    if ((tag & 7) != 2) {
                      protoReader.skip(tag);
                      continue;
                    }
                    AutoplaySet m = new AutoplaySet();
                    m.mergeFrom(protoReader.readMessage());
                    mSet.add(m);
                    break;
                  }
                  case 3: {
                    // Wire type 0 is a varint, the only encoding accepted here for the int32
                    // countdown. A later occurrence overwrites an earlier one.
                    if ((tag & 7) != 0) {
                      protoReader.skip(tag);
                      continue;
                    }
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

            public static AutoplayRenderer parseFrom(byte[] data) throws IOException {
              AutoplayRenderer m = new AutoplayRenderer();
              m.mergeFrom(new ProtoReader(data, 0, data.length));
              return m;
            }

            /**
             * Each navigation slot may be absent. Callers should test the has method before using
             * the getter, because an unset field returns null, not an empty message.
             */
            public static final class AutoplaySet extends ProtoMessage {
              private int mMode = 0;
              private WatchNavigation mAutoplayVideo;
              private WatchNavigation mNextButtonVideo;
              private WatchNavigation mPreviousButtonVideo;
              private Autonav mAutonavVideo;

              public AutoplaySet setMode(int mode) {
                mMode = mode;
                return this;
              }
              public int getMode() {
                return mMode;
              }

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
                // Mode 0 is the default and is left out, so a parsed message with no field 1
                // reports getMode() as 0.
                if (mMode != 0) {
                  protoWriter.writeInt32(1, mMode);
                }
                // Absent message fields are left out entirely, while a present but empty message
                // is still written as a zero-length record and so comes back non-null.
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
                      if ((tag & 7) != 0) {
                        protoReader.skip(tag);
                        continue;
                      }
                      mMode = protoReader.readInt32();
                      break;
                    }
                    case 2: {
                      if ((tag & 7) != 2) {
                        protoReader.skip(tag);
                        continue;
                      }
                      // If the same singular message field appears more than once, the occurrences
                      // are merged into one instance instead of the last one replacing the rest,
                      // in line with protobuf merge rules.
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
                      if (mAutonavVideo == null)
                        mAutonavVideo = new Autonav();
                      mAutonavVideo.mergeFrom(protoReader.readMessage());
                      break;
                    }
                    default: {
                      protoReader.skip(tag);
                      break;
                    }
                  }
                }
              }

              public static AutoplaySet parseFrom(byte[] data) throws IOException {
                AutoplaySet m = new AutoplaySet();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
              }

              public static final class Autonav extends ProtoMessage {
                private final List<AutonavVideo> mVideo = new ArrayList<AutonavVideo>();

                public Autonav addVideo(AutonavVideo video) {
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
                    // This is a large field number. Its tag, 111631903 << 3 | 2 = 893055226, needs
                    // a five-byte varint but still fits in an int.
                    protoWriter.writeMessage(111631903, mVideo.get(i));
                  }
                }
                @Override
                public void mergeFrom(ProtoReader protoReader) throws IOException {
                  while (protoReader.hasMore()) {
                    int tag = protoReader.readTag();
                    switch (tag >>> 3) {
                      case 111631903: {
                        if ((tag & 7) != 2) {
                          protoReader.skip(tag);
                          continue;
                        }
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

                public static Autonav parseFrom(byte[] data) throws IOException {
                  Autonav m = new Autonav();
                  m.mergeFrom(new ProtoReader(data, 0, data.length));
                  return m;
                }

                public static final class AutonavVideo extends ProtoMessage {
                  private WatchNavigation mNavData;

                  /**
                   * Passing null clears the field, and writeTo then leaves field 1 out.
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
                    if (mNavData != null) {
                      protoWriter.writeMessage(1, mNavData);
                    }
                  }
                  @Override
                  public void mergeFrom(ProtoReader protoReader) throws IOException {
                    // This reads until the reader given for this message runs out. Unknown fields
                    // are skipped, so they are lost when the message is written again.
                    while (protoReader.hasMore()) {
                      int tag = protoReader.readTag();
                      switch (tag >>> 3) {
                        case 1: {
                          if ((tag & 7) != 2) {
                            protoReader.skip(tag);
                            continue;
                          }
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
      }

    }
  }
}
