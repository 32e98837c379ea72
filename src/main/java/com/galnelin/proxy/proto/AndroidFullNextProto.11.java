package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * Nested message types for shelves, toggle buttons, and watch and navigation data,
 * with their field accessors, serialization and parsing.
 */
public final class AndroidFullNextProto {

  /**
   * A shelf with a title, its contents and an autoplay toggle.
   */
  public static final class ShelfRenderer extends ProtoMessage {
    private TextRuns mTitle;
    private Contents mContent;
    private Toggle mAutoplayToggle;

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
      // Fields are written only when set, in ascending field-number order.
      if (mTitle != null) output.writeMessage(1, mTitle);
      if (mContent != null) output.writeMessage(5, mContent);
      if (mAutoplayToggle != null) output.writeMessage(30, mAutoplayToggle);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        // Each tag packs the field number in its upper bits and the wire type in its low three
        // bits. Field 1 as a length-delimited message gives tag 10, so 10 >>> 3 is 1 and 10 & 7 is
        // 2. The unsigned shift keeps the field number non-negative even if a tag sets the sign
        // bit.
        switch (tag >>> 3) {
          case 1:
            // Only wire type 2 is read as a nested message. A field 1 with any other wire type is
            // skipped instead of failing the parse.
            if ((tag & 7) == 2) {
              // A repeated field 1 merges into the existing title rather than replacing it, as
              // protobuf does for singular message fields.
              if (mTitle == null) mTitle = new TextRuns();
              mTitle.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 5:
            if ((tag & 7) == 2) {
              if (mContent == null) mContent = new Contents();
              mContent.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 30:
            if ((tag & 7) == 2) {
              if (mAutoplayToggle == null) mAutoplayToggle = new Toggle();
              mAutoplayToggle.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          // Unknown fields are skipped and not kept, so writeTo drops them when a parsed message
          // is written back out.
          default:
            input.skip(tag);
            break;
        }
      }
    }

    /**
     * Parses the whole array. A null array throws NullPointerException when its length is read.
     */
    public static ShelfRenderer parseFrom(byte[] data) throws IOException {
      ShelfRenderer renderer = new ShelfRenderer();
      renderer.mergeFrom(new ProtoReader(data, 0, data.length));
      return renderer;
    }

    /**
     * Holds the autoplay toggle's buttons as the repeated field 79971800, kept in wire order.
     */
    public static final class Toggle extends ProtoMessage {
      private final List<ToggleButtonRenderer> mButton = new ArrayList<ToggleButtonRenderer>();

      public Toggle addButton(ToggleButtonRenderer button) {
        // Rejecting null here means writeTo never has to check for a missing button.
        if (button == null) throw new NullPointerException("button");
        mButton.add(button);
        return this;
      }
      /**
       * This returns the backing list, so changes made through it show up in the message and in
       * writeTo. Items added this way skip the null check in addButton.
       */
      public List<ToggleButtonRenderer> getButtonList() { return mButton; }
      public int getButtonCount() { return mButton.size(); }
      public ToggleButtonRenderer getButton(int index) { return mButton.get(index); }

      @Override
      public void writeTo(ProtoWriter output) {
        for (int i = 0; i < mButton.size(); i++) {
          // Field 79971800 with wire type 2 encodes as tag 79971800 * 8 + 2 = 639774402, which
          // still fits in a positive int.
          output.writeMessage(79971800, mButton.get(i));
        }
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          if ((tag >>> 3) == 79971800) {
            if ((tag & 7) == 2) {
              ToggleButtonRenderer button = new ToggleButtonRenderer();
              button.mergeFrom(input.readMessage());
              // Each occurrence is appended. Merging into a message that already has buttons keeps
              // the old ones, followed by the new ones.
              mButton.add(button);
            } else {
              input.skip(tag);
            }
          } else {
            input.skip(tag);
          }
        }
      }

      public static Toggle parseFrom(byte[] data) throws IOException {
        Toggle toggle = new Toggle();
        toggle.mergeFrom(new ProtoReader(data, 0, data.length));
        return toggle;
      }
    }

    /**
     * Wraps a single ShelfContents under field 57988071. A missing shelf writes nothing, giving an
     * empty message.
     */
    public static final class Contents extends ProtoMessage {
      private ShelfContents mShelfContent;

      public Contents setShelfContent(ShelfContents content) { mShelfContent = content; return this; }
      public ShelfContents getShelfContent() { return mShelfContent; }
      public boolean hasShelfContent() { return mShelfContent != null; }

      @Override
      public void writeTo(ProtoWriter output) {
        if (mShelfContent != null) output.writeMessage(57988071, mShelfContent);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          if ((tag >>> 3) == 57988071) {
            if ((tag & 7) == 2) {
              // Repeated occurrences of field 57988071 merge into one ShelfContents, so their item
              // lists concatenate.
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

      public static Contents parseFrom(byte[] data) throws IOException {
        Contents contents = new Contents();
        contents.mergeFrom(new ProtoReader(data, 0, data.length));
        return contents;
      }

      /**
       * The ordered list of shelf items, carried as repeated field 1.
       */
      public static final class ShelfContents extends ProtoMessage {
        private final List<Items> mItem = new ArrayList<Items>();

        public ShelfContents addItem(Items item) {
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
            output.writeMessage(1, mItem.get(i));
          }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
          while (input.hasMore()) {
            int tag = input.readTag();
            if ((tag >>> 3) == 1) {
              if ((tag & 7) == 2) {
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

        public static ShelfContents parseFrom(byte[] data) throws IOException {
          ShelfContents shelf = new ShelfContents();
          shelf.mergeFrom(new ProtoReader(data, 0, data.length));
          return shelf;
        }

        /**
         * One shelf item, holding compact video renderers under the repeated field 50630979.
         */
        public static final class Items extends ProtoMessage {
          private final List<CompactVideoRenderer> mVideo = new ArrayList<CompactVideoRenderer>();

          public Items addVideo(CompactVideoRenderer video) {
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
              output.writeMessage(50630979, mVideo.get(i));
            }
          }

          @Override
          public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
              int tag = input.readTag();
              if ((tag >>> 3) == 50630979) {
                if ((tag & 7) == 2) {
                  CompactVideoRenderer video = new CompactVideoRenderer();
                  video.mergeFrom(input.readMessage());
                  // Videos keep the order they were read in, and writeTo emits them in that same
                  // order.
                  mVideo.add(video);
                } else {
                  input.skip(tag);
                }
              } else {
                input.skip(tag);
              }
            }
          }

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
   * A toggle button with a separate icon and text for its default and toggled states. Each state's
   * icon and text are independent, and any of them may be absent.
   */
  public static final class ToggleButtonRenderer extends ProtoMessage {
    /**
     * The int fields carry explicit has-flags, so a 0 that was set or parsed is still written.
     * WatchData's index works differently, because it drops zero.
     */
    private int mIsToggled = 0;
    private boolean hasIsToggled;
    private int mIsDisabled = 0;
    private boolean hasIsDisabled;
    private IconContainer mDefaultIcon;
    private TextRuns mDefaultText;
    private IconContainer mToggledIcon;
    private TextRuns mToggledText;

    public ToggleButtonRenderer setIsToggled(int isToggled) {
      mIsToggled = isToggled;
      hasIsToggled = true;
      return this;
    }
    public int getIsToggled() { return mIsToggled; }
    public boolean hasIsToggled() { return hasIsToggled; }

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
      // Field 3 is written even when mIsToggled is 0, as long as it was set or parsed.
      if (hasIsToggled) output.writeInt32(3, mIsToggled);
      if (hasIsDisabled) output.writeInt32(4, mIsDisabled);
      if (mDefaultIcon != null) output.writeMessage(5, mDefaultIcon);
      // Message fields are written only when non-null. An empty TextRuns is still written, as a
      // zero-length message.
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
            // Wire type 0 is a varint. A length-delimited field 3 is skipped and leaves
            // hasIsToggled unchanged.
            if ((tag & 7) == 0) {
              mIsToggled = input.readInt32();
              hasIsToggled = true;
            } else {
              input.skip(tag);
            }
            break;
          case 4:
            if ((tag & 7) == 0) {
              mIsDisabled = input.readInt32();
              hasIsDisabled = true;
            } else {
              input.skip(tag);
            }
            break;
          case 5:
            if ((tag & 7) == 2) {
              if (mDefaultIcon == null) mDefaultIcon = new IconContainer();
              mDefaultIcon.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 6:
            if ((tag & 7) == 2) {
              if (mDefaultText == null) mDefaultText = new TextRuns();
              mDefaultText.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 8:
            if ((tag & 7) == 2) {
              if (mToggledIcon == null) mToggledIcon = new IconContainer();
              mToggledIcon.mergeFrom(input.readMessage());
            } else {
              input.skip(tag);
            }
            break;
          case 9:
            if ((tag & 7) == 2) {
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
    private WatchData mWatchProperties;

    public WatchNavigation setWatchProperties(WatchData props) { mWatchProperties = props; return this; }
    public WatchData getWatchProperties() { return mWatchProperties; }
    public boolean hasWatchProperties() { return mWatchProperties != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      // This is the same field number that NavigationData uses, so bytes from either type parse as
      // the other. Both inner types read field 1 as a string.
      if (mWatchProperties != null) output.writeMessage(48687757, mWatchProperties);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        if ((tag >>> 3) == 48687757) {
          if ((tag & 7) == 2) {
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

    public static WatchNavigation parseFrom(byte[] data) throws IOException {
      WatchNavigation nav = new WatchNavigation();
      nav.mergeFrom(new ProtoReader(data, 0, data.length));
      return nav;
    }

    /**
     * Holds the video id, playlist id and index of a watch target. Empty strings and a zero index
     * count as unset and are never written, so they do not survive a round trip as explicit
     * values.
     */
    public static final class WatchData extends ProtoMessage {
      private String mVideoId = "";
      private String mPlaylistId = "";
      private int mIndex = 0;

      /**
       * Null is stored as "", so the getters never return null and writeTo can call length()
       * without a check.
       */
      public WatchData setVideoId(String videoId) { mVideoId = (videoId == null) ? "" : videoId; return this; }
      public String getVideoId() { return mVideoId; }

      public WatchData setPlaylistId(String playlistId) { mPlaylistId = (playlistId == null) ? "" : playlistId; return this; }
      public String getPlaylistId() { return mPlaylistId; }

      public WatchData setIndex(int index) { mIndex = index; return this; }
      public int getIndex() { return mIndex; }

      @Override
      public void writeTo(ProtoWriter output) {
        if (mVideoId.length() > 0) output.writeString(1, mVideoId);
        if (mPlaylistId.length() > 0) output.writeString(2, mPlaylistId);
        // An index of 0 is omitted, so a parsed message cannot tell a zero index from a missing
        // one.
        if (mIndex != 0) output.writeInt32(3, mIndex);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          switch (tag >>> 3) {
            case 1:
              if ((tag & 7) == 2) {
                // If field 1 appears more than once, the last value read wins.
                mVideoId = input.readString();
              } else {
                input.skip(tag);
              }
              break;
            case 2:
              if ((tag & 7) == 2) {
                mPlaylistId = input.readString();
              } else {
                input.skip(tag);
              }
              break;
            case 3:
              if ((tag & 7) == 0) {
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

      public static WatchData parseFrom(byte[] data) throws IOException {
        WatchData watchData = new WatchData();
        watchData.mergeFrom(new ProtoReader(data, 0, data.length));
        return watchData;
      }
    }
  }

  /**
   * Navigation data carrying a nav id.
   */
  public static final class NavigationData extends ProtoMessage {
    /**
     * A missing NavData writes nothing. hasNavProperties then reports false after parsing.
     */
    private NavData mNavProperties;

    public NavigationData setNavProperties(NavData props) { mNavProperties = props; return this; }
    public NavData getNavProperties() { return mNavProperties; }
    public boolean hasNavProperties() { return mNavProperties != null; }

    @Override
    public void writeTo(ProtoWriter output) {
      if (mNavProperties != null) output.writeMessage(48687757, mNavProperties);
    }

    @Override
    public void mergeFrom(ProtoReader input) throws IOException {
      while (input.hasMore()) {
        int tag = input.readTag();
        if ((tag >>> 3) == 48687757) {
          if ((tag & 7) == 2) {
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

    public static NavigationData parseFrom(byte[] data) throws IOException {
      NavigationData nav = new NavigationData();
      nav.mergeFrom(new ProtoReader(data, 0, data.length));
      return nav;
    }

    /**
     * Holds the nav id as field 1. An empty id is treated as unset and is not written.
     */
    public static final class NavData extends ProtoMessage {
      private String mNavId = "";

      /**
       * Null is normalized to "" for the same reason as in WatchData.
       */
      public NavData setNavId(String navId) { mNavId = (navId == null) ? "" : navId; return this; }
      public String getNavId() { return mNavId; }

      @Override
      public void writeTo(ProtoWriter output) {
        if (mNavId.length() > 0) output.writeString(1, mNavId);
      }

      @Override
      public void mergeFrom(ProtoReader input) throws IOException {
        while (input.hasMore()) {
          int tag = input.readTag();
          if ((tag >>> 3) == 1) {
            if ((tag & 7) == 2) {
              // If field 1 appears more than once, the last string read replaces the earlier ones.
              mNavId = input.readString();
            } else {
              input.skip(tag);
            }
          } else {
            input.skip(tag);
          }
        }
      }

      /**
       * Parses the whole array, so trailing bytes that are not fields make readTag or skip fail
       * with IOException.
       */
      public static NavData parseFrom(byte[] data) throws IOException {
        NavData navData = new NavData();
        navData.mergeFrom(new ProtoReader(data, 0, data.length));
        return navData;
      }
    }
  }
}
