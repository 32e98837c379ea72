package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds hand-written message types that read and write the protobuf wire format through
 * ProtoReader and ProtoWriter. Each type keeps only the fields it names; any other field is
 * skipped on read and is not written back.
 */
public final class VideoListProto {

  /**
   * Shelf message with three optional submessages at fields 1, 3 and 5. A null field counts as
   * unset, and has* reports exactly that.
   */
  public static final class ShelfRenderer extends ProtoMessage {
    private ShelfHeader mHeader;
    private BrowseNavigation mNavigation;
    private Contents mContent;

    public ShelfRenderer setHeader(ShelfHeader value) {
      mHeader = value;
      return this;
    }

    public ShelfHeader getHeader() {
      return mHeader;
    }

    public boolean hasHeader() {
      return mHeader != null;
    }

    public ShelfRenderer setNavigation(BrowseNavigation value) {
      mNavigation = value;
      return this;
    }

    public BrowseNavigation getNavigation() {
      return mNavigation;
    }

    public boolean hasNavigation() {
      return mNavigation != null;
    }

    public ShelfRenderer setContent(Contents value) {
      mContent = value;
      return this;
    }

    public Contents getContent() {
      return mContent;
    }

    public boolean hasContent() {
      return mContent != null;
    }

    /**
     * Fields go out in ascending field-number order, and null submessages are left out entirely.
     */
    @Override
    public void writeTo(ProtoWriter writer) {
      if (mHeader != null) {
        writer.writeMessage(1, mHeader);
      }
      if (mNavigation != null) {
        writer.writeMessage(3, mNavigation);
      }
      if (mContent != null) {
        writer.writeMessage(5, mContent);
      }
    }

    /**
     * Merges into the current state rather than replacing it. A submessage that is already set
     * absorbs a later occurrence of the same field, following protobuf's rule for singular message
     * fields.
     */
    @Override
    public void mergeFrom(ProtoReader reader) throws IOException {
      while (reader.hasMore()) {
        int tag = reader.readTag();
        // The upper bits of a tag hold the field number, the low three bits the wire type.
        switch (tag >>> 3) {
          case 1:
            // Wire type 2 means length-delimited. A field 1 with any other wire type is skipped,
            // so a mismatched encoding leaves the field unset instead of failing the parse.
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            // The instance is created only when absent, so a second field 1 in the stream merges
            // into the first one.
            if (mHeader == null) mHeader = new ShelfHeader();
            mHeader.mergeFrom(reader.readMessage());
            break;
          case 3:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mNavigation == null) mNavigation = new BrowseNavigation();
            mNavigation.mergeFrom(reader.readMessage());
            break;
          case 5:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mContent == null) mContent = new Contents();
            mContent.mergeFrom(reader.readMessage());
            break;
          // Unknown fields are consumed and discarded, so writeTo after parseFrom does not
          // reproduce them.
          default:
            reader.skip(tag);
        }
      }
    }

    /**
     * Reads the whole array as one message. A null array throws NullPointerException at
     * bytes.length.
     */
    public static ShelfRenderer parseFrom(byte[] bytes) throws IOException {
      ShelfRenderer message = new ShelfRenderer();
      message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
      return message;
    }

    /**
     * Wrapper whose only field uses a large field number. Field numbers up to 2^29 - 1 fit in a
     * 32-bit tag after the three-bit shift, and this one does.
     */
    public static final class Contents extends ProtoMessage {
      private ShelfContents mShelfContent;

      public Contents setShelfContent(ShelfContents value) {
        mShelfContent = value;
        return this;
      }

      public ShelfContents getShelfContent() {
        return mShelfContent;
      }

      public boolean hasShelfContent() {
        return mShelfContent != null;
      }

      @Override
      public void writeTo(ProtoWriter writer) {
        if (mShelfContent != null) {
          // Example: the tag for this field is 57988071 << 3 | 2 = 463904570, which is still a
          // positive int.
          writer.writeMessage(57988071, mShelfContent);
        }
      }

      @Override
      public void mergeFrom(ProtoReader reader) throws IOException {
        while (reader.hasMore()) {
          int tag = reader.readTag();
          switch (tag >>> 3) {
            case 57988071:
              if ((tag & 7) != 2) { reader.skip(tag); continue; }
              if (mShelfContent == null) mShelfContent = new ShelfContents();
              mShelfContent.mergeFrom(reader.readMessage());
              break;
            default:
              reader.skip(tag);
          }
        }
      }

      public static Contents parseFrom(byte[] bytes) throws IOException {
        Contents message = new Contents();
        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
        return message;
      }

      public static final class ShelfContents extends ProtoMessage {
        /**
         * Repeated field. Each occurrence becomes one element, in stream order.
         */
        private final List<ShelfContentsContents> mContent = new ArrayList<>();

        public ShelfContents addContent(ShelfContentsContents value) {
          if (value == null) {
            throw new NullPointerException("content");
          }
          mContent.add(value);
          return this;
        }

        /**
         * Returns the backing list itself, so changes made through it alter this message and
         * bypass the null check in addContent.
         */
        public List<ShelfContentsContents> getContentList() {
          return mContent;
        }

        public int getContentCount() {
          return mContent.size();
        }

        public ShelfContentsContents getContent(int index) {
          return mContent.get(index);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
          for (int i = 0; i < mContent.size(); i++) {
            writer.writeMessage(1, mContent.get(i));
          }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
          while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
              case 1:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                // A fresh element is made for every occurrence and appended. Calling mergeFrom
                // twice on the same object therefore duplicates entries instead of merging them.
                ShelfContentsContents val = new ShelfContentsContents();
                val.mergeFrom(reader.readMessage());
                mContent.add(val);
                break;
              default:
                reader.skip(tag);
            }
          }
        }

        public static ShelfContents parseFrom(byte[] bytes) throws IOException {
          ShelfContents message = new ShelfContents();
          message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
          return message;
        }

        /**
         * One entry can carry videos, playlists and channels, each as its own repeated field.
         */
        public static final class ShelfContentsContents extends ProtoMessage {
          private final List<CompactVideoRenderer> mVideo = new ArrayList<>();
          private final List<PlaylistRenderer> mPlaylist = new ArrayList<>();
          private final List<ChannelRenderer> mChannel = new ArrayList<>();

          public ShelfContentsContents addVideo(CompactVideoRenderer value) {
            if (value == null) {
              throw new NullPointerException("video");
            }
            mVideo.add(value);
            return this;
          }

          public List<CompactVideoRenderer> getVideoList() {
            return mVideo;
          }

          public int getVideoCount() {
            return mVideo.size();
          }

          public CompactVideoRenderer getVideo(int index) {
            return mVideo.get(index);
          }

          public ShelfContentsContents addPlaylist(PlaylistRenderer value) {
            if (value == null) {
              throw new NullPointerException("playlist");
            }
            mPlaylist.add(value);
            return this;
          }

          public List<PlaylistRenderer> getPlaylistList() {
            return mPlaylist;
          }

          public int getPlaylistCount() {
            return mPlaylist.size();
          }

          public PlaylistRenderer getPlaylist(int index) {
            return mPlaylist.get(index);
          }

          public ShelfContentsContents addChannel(ChannelRenderer value) {
            if (value == null) {
              throw new NullPointerException("channel");
            }
            mChannel.add(value);
            return this;
          }

          public List<ChannelRenderer> getChannelList() {
            return mChannel;
          }

          public int getChannelCount() {
            return mChannel.size();
          }

          public ChannelRenderer getChannel(int index) {
            return mChannel.get(index);
          }

          /**
           * Output is grouped by kind: all videos, then all playlists, then all channels. If the
           * input interleaved them, that order is lost on rewrite, although order within each kind
           * is kept.
           */
          @Override
          public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mVideo.size(); i++) {
              writer.writeMessage(50630979, mVideo.get(i));
            }
            for (int i = 0; i < mPlaylist.size(); i++) {
              writer.writeMessage(50742631, mPlaylist.get(i));
            }
            for (int i = 0; i < mChannel.size(); i++) {
              writer.writeMessage(50794305, mChannel.get(i));
            }
          }

          @Override
          public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
              int tag = reader.readTag();
              switch (tag >>> 3) {
                // Each kind appends to its own list, so mixed input is split by type in the order
                // each kind was seen.
                case 50630979:
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  CompactVideoRenderer videoRenderer = new CompactVideoRenderer();
                  videoRenderer.mergeFrom(reader.readMessage());
                  mVideo.add(videoRenderer);
                  break;
                case 50742631:
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  PlaylistRenderer playlistRenderer = new PlaylistRenderer();
                  playlistRenderer.mergeFrom(reader.readMessage());
                  mPlaylist.add(playlistRenderer);
                  break;
                case 50794305:
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  ChannelRenderer channelRenderer = new ChannelRenderer();
                  channelRenderer.mergeFrom(reader.readMessage());
                  mChannel.add(channelRenderer);
                  break;
                default:
                  reader.skip(tag);
              }
            }
          }

          public static ShelfContentsContents parseFrom(byte[] bytes) throws IOException {
            ShelfContentsContents message = new ShelfContentsContents();
            message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return message;
          }
        }
      }
    }

    public static final class ShelfHeader extends ProtoMessage {
      /**
       * Inside ShelfHeader, Contents resolves to the nested ShelfHeader.Contents, not to
       * ShelfRenderer.Contents. The two are different wire layouts.
       */
      private final List<Contents> mContent = new ArrayList<>();

      public ShelfHeader addContent(Contents value) {
        if (value == null) {
          throw new NullPointerException("content");
        }
        mContent.add(value);
        return this;
      }

      public List<Contents> getContentList() {
        return mContent;
      }

      public int getContentCount() {
        return mContent.size();
      }

      public Contents getContent(int index) {
        return mContent.get(index);
      }

      @Override
      public void writeTo(ProtoWriter writer) {
        for (int i = 0; i < mContent.size(); i++) {
          writer.writeMessage(1, mContent.get(i));
        }
      }

      @Override
      public void mergeFrom(ProtoReader reader) throws IOException {
        while (reader.hasMore()) {
          int tag = reader.readTag();
          switch (tag >>> 3) {
            case 1:
              if ((tag & 7) != 2) { reader.skip(tag); continue; }
              Contents content = new Contents();
              content.mergeFrom(reader.readMessage());
              mContent.add(content);
              break;
            default:
              reader.skip(tag);
          }
        }
      }

      public static ShelfHeader parseFrom(byte[] bytes) throws IOException {
        ShelfHeader message = new ShelfHeader();
        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
        return message;
      }

      public static final class Contents extends ProtoMessage {
        /**
         * Never null. The setter maps null to "" and readString replaces the value directly.
         */
        private String mShelfName = "";
        private final List<BrowseNavigation> mNavigation = new ArrayList<>();

        public Contents setShelfName(String value) {
          mShelfName = (value == null) ? "" : value;
          return this;
        }

        public String getShelfName() {
          return mShelfName;
        }

        public Contents addNavigation(BrowseNavigation value) {
          if (value == null) {
            throw new NullPointerException("navigation");
          }
          mNavigation.add(value);
          return this;
        }

        public List<BrowseNavigation> getNavigationList() {
          return mNavigation;
        }

        public int getNavigationCount() {
          return mNavigation.size();
        }

        public BrowseNavigation getNavigation(int index) {
          return mNavigation.get(index);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
          // An empty name is not written, so on the wire "" cannot be told apart from a name that
          // was never set.
          if (mShelfName.length() > 0) {
            writer.writeString(1, mShelfName);
          }
          for (int i = 0; i < mNavigation.size(); i++) {
            writer.writeMessage(5, mNavigation.get(i));
          }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
          while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
              case 1:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                // Strings do not merge; the last occurrence of field 1 wins.
                mShelfName = reader.readString();
                break;
              case 5:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                BrowseNavigation navigation = new BrowseNavigation();
                navigation.mergeFrom(reader.readMessage());
                mNavigation.add(navigation);
                break;
              default:
                reader.skip(tag);
            }
          }
        }

        public static Contents parseFrom(byte[] bytes) throws IOException {
          Contents message = new Contents();
          message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
          return message;
        }
      }
    }
  }

  /**
   * Channel entry with a string id and seven optional submessages. The field numbers are not
   * contiguous (1-6, 9, 16); any other number is skipped on read.
   */
  public static final class ChannelRenderer extends ProtoMessage {
    private String mId = "";
    private Thumbnails mAvatar;
    private TextRuns mName;
    private TextRuns mSubCount;
    private TextRuns mHandle;
    private BrowseNavigation mNavigation;
    private TextRuns mName2;
    private Thumbnails mAvatar2;

    /**
     * Null is stored as "", so getId never returns null.
     */
    public ChannelRenderer setId(String value) {
      mId = (value == null) ? "" : value;
      return this;
    }

    public String getId() {
      return mId;
    }

    public ChannelRenderer setAvatar(Thumbnails value) {
      mAvatar = value;
      return this;
    }

    public Thumbnails getAvatar() {
      return mAvatar;
    }

    public boolean hasAvatar() {
      return mAvatar != null;
    }

    public ChannelRenderer setName(TextRuns value) {
      mName = value;
      return this;
    }

    public TextRuns getName() {
      return mName;
    }

    public boolean hasName() {
      return mName != null;
    }

    public ChannelRenderer setSubCount(TextRuns value) {
      mSubCount = value;
      return this;
    }

    public TextRuns getSubCount() {
      return mSubCount;
    }

    public boolean hasSubCount() {
      return mSubCount != null;
    }

    public ChannelRenderer setHandle(TextRuns value) {
      mHandle = value;
      return this;
    }

    public TextRuns getHandle() {
      return mHandle;
    }

    public boolean hasHandle() {
      return mHandle != null;
    }

    public ChannelRenderer setNavigation(BrowseNavigation value) {
      mNavigation = value;
      return this;
    }

    public BrowseNavigation getNavigation() {
      return mNavigation;
    }

    public boolean hasNavigation() {
      return mNavigation != null;
    }

    public ChannelRenderer setName2(TextRuns value) {
      mName2 = value;
      return this;
    }

    public TextRuns getName2() {
      return mName2;
    }

    public boolean hasName2() {
      return mName2 != null;
    }

    public ChannelRenderer setAvatar2(Thumbnails value) {
      mAvatar2 = value;
      return this;
    }

    public Thumbnails getAvatar2() {
      return mAvatar2;
    }

    public boolean hasAvatar2() {
      return mAvatar2 != null;
    }

    /**
     * Written in ascending field-number order. An empty id and null submessages are omitted.
     */
    @Override
    public void writeTo(ProtoWriter writer) {
      // As with the shelf name, an empty id is indistinguishable from an unset one after a round
      // trip.
      if (mId.length() > 0) {
        writer.writeString(1, mId);
      }
      if (mAvatar != null) {
        writer.writeMessage(2, mAvatar);
      }
      if (mName != null) {
        writer.writeMessage(3, mName);
      }
      if (mSubCount != null) {
        writer.writeMessage(4, mSubCount);
      }
      if (mHandle != null) {
        writer.writeMessage(5, mHandle);
      }
      if (mNavigation != null) {
        writer.writeMessage(6, mNavigation);
      }
      if (mName2 != null) {
        writer.writeMessage(9, mName2);
      }
      if (mAvatar2 != null) {
        writer.writeMessage(16, mAvatar2);
      }
    }

    @Override
    public void mergeFrom(ProtoReader reader) throws IOException {
      while (reader.hasMore()) {
        int tag = reader.readTag();
        switch (tag >>> 3) {
          case 1:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            // The last field 1 in the stream replaces any earlier id.
            mId = reader.readString();
            break;
          case 2:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mAvatar == null) mAvatar = new Thumbnails();
            mAvatar.mergeFrom(reader.readMessage());
            break;
          case 3:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mName == null) mName = new TextRuns();
            mName.mergeFrom(reader.readMessage());
            break;
          case 4:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mSubCount == null) mSubCount = new TextRuns();
            mSubCount.mergeFrom(reader.readMessage());
            break;
          case 5:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mHandle == null) mHandle = new TextRuns();
            mHandle.mergeFrom(reader.readMessage());
            break;
          case 6:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mNavigation == null) mNavigation = new BrowseNavigation();
            mNavigation.mergeFrom(reader.readMessage());
            break;
          case 9:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mName2 == null) mName2 = new TextRuns();
            mName2.mergeFrom(reader.readMessage());
            break;
          // Field 16 needs a two-byte tag varint: 16 << 3 | 2 = 130, which is above 127.
          case 16:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mAvatar2 == null) mAvatar2 = new Thumbnails();
            mAvatar2.mergeFrom(reader.readMessage());
            break;
          default:
            reader.skip(tag);
        }
      }
    }

    public static ChannelRenderer parseFrom(byte[] bytes) throws IOException {
      ChannelRenderer message = new ChannelRenderer();
      message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
      return message;
    }
  }

}
