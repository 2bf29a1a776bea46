/*
 * Defines immutable protocol-buffer messages for a questionnaire. The top-level message holds an
 * id, a title and a list of questions; each question holds an id, a title, one selected option and
 * a list of options; each option holds an id, a title and an image URL. Every type pairs final
 * fields set in its constructor with a mutable Builder whose build() makes a new message, plus a
 * private ProtoAdapter that sizes, encodes, decodes and redacts it. Adapters nest: Questionnaire's
 * adapter calls Question.ADAPTER for tag 3, which calls Options.ADAPTER for tags 3 and 4. Tags not
 * recognised on decode are kept as unknown fields and written after the known fields on encode.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Instances are immutable once built; to change a field, call newBuilder(), edit the builder and
 * build() a new message.
 */
public final class Questionnaire extends Message<Questionnaire, Questionnaire.Builder> {
  /**
   * The shared adapter that the base Message constructor receives and that the library uses to
   * serialize this type; it must stay in step with the tag numbers in the WireField annotations
   * below.
   */
  public static final ProtoAdapter<Questionnaire> ADAPTER = new ProtoAdapter_Questionnaire();

  /**
   * Fixed so that Java serialization of messages, which the base Message class supports, does not
   * depend on a computed class version.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Exposed as the field's default; the shown constructors and decode never apply it, so an unset
   * id stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_QUESTIONNAIRE_ID = 0;

  public static final String DEFAULT_QUESTIONNAIRE_TITLE = "";

  /**
   * 问卷ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer questionnaire_id;

  /**
   * 问卷标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String questionnaire_title;

  /**
   * 问卷问题列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.Questionnaire$Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> questions;

  public Questionnaire(Integer questionnaire_id, String questionnaire_title,
      List<Question> questions) {
    this(questionnaire_id, questionnaire_title, questions, ByteString.EMPTY);
  }

  /**
   * The main constructor; every other path, including Builder.build() and decode, ends here with
   * the unknown-field bytes gathered during decoding.
   */
  public Questionnaire(Integer questionnaire_id, String questionnaire_title,
      List<Question> questions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.questionnaire_id = questionnaire_id;
    this.questionnaire_title = questionnaire_title;
    // Wraps the list through Internal.immutableCopyOf so the message's list cannot be changed
    // through this field, which the cached hashCode below relies on.
    this.questions = Internal.immutableCopyOf("questions", questions);
  }

  /**
   * Hands the current values to a fresh builder; the list goes through Internal.copyOf so the
   * builder gets a mutable list to edit or append to.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.questionnaire_id = questionnaire_id;
    builder.questionnaire_title = questionnaire_title;
    builder.questions = Internal.copyOf("questions", questions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof Questionnaire)) return false;
    Questionnaire o = (Questionnaire) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(questionnaire_id, o.questionnaire_id)
        && Internal.equals(questionnaire_title, o.questionnaire_title)
        && Internal.equals(questions, o.questions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really works out to 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (questionnaire_id != null ? questionnaire_id.hashCode() : 0);
      result = result * 37 + (questionnaire_title != null ? questionnaire_title.hashCode() : 0);
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order matters; a null list adds 1 rather than 0.
      result = result * 37 + (questions != null ? questions.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", name=value"; the replace(0, 2, ...) below swaps the first
    // leading ", " for "Questionnaire{". For example, id 7 alone gives
    // "Questionnaire{questionnaire_id=7}", and with no fields at all it gives "Questionnaire{}".
    StringBuilder builder = new StringBuilder();
    if (questionnaire_id != null) builder.append(", questionnaire_id=").append(questionnaire_id);
    if (questionnaire_title != null) builder.append(", questionnaire_title=").append(questionnaire_title);
    if (questions != null) builder.append(", questions=").append(questions);
    return builder.replace(0, 2, "Questionnaire{").append('}').toString();
  }

  /**
   * Not thread-safe, and its public fields may be set directly or through the fluent setters;
   * build() can be called repeatedly to make separate messages.
   */
  public static final class Builder extends Message.Builder<Questionnaire, Builder> {
    public Integer questionnaire_id;

    public String questionnaire_title;

    public List<Question> questions;

    /**
     * Starts with a mutable list so decode can call questions.add once per repeated tag-3 record.
     */
    public Builder() {
      questions = Internal.newMutableList();
    }

    /**
     * 问卷ID
     */
    public Builder questionnaire_id(Integer questionnaire_id) {
      this.questionnaire_id = questionnaire_id;
      return this;
    }

    /**
     * 问卷标题
     */
    public Builder questionnaire_title(String questionnaire_title) {
      this.questionnaire_title = questionnaire_title;
      return this;
    }

    /**
     * 问卷问题列表
     */
    public Builder questions(List<Question> questions) {
      // Rejects null elements up front; the list itself is stored as given, so later changes the
      // caller makes to it are seen by the next build().
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    @Override
    public Questionnaire build() {
      return new Questionnaire(questionnaire_id, questionnaire_title, questions, buildUnknownFields());
    }
  }

  /**
   * Registered as LENGTH_DELIMITED because a Questionnaire embedded in another message is written
   * as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_Questionnaire extends ProtoAdapter<Questionnaire> {
    ProtoAdapter_Questionnaire() {
      super(FieldEncoding.LENGTH_DELIMITED, Questionnaire.class);
    }

    @Override
    public int encodedSize(Questionnaire value) {
      // Must equal the number of bytes encode writes, since an enclosing message writes this value
      // as the length prefix. For example, id 5 costs 2 bytes (1 key byte and 1 varint byte), and
      // title "ab" costs 4 (key, length, 2 bytes); an empty questions list costs 0.
      return (value.questionnaire_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionnaire_id) : 0)
          + (value.questionnaire_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionnaire_title) : 0)
          + Question.ADAPTER.asRepeated().encodedSizeWithTag(3, value.questions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Questionnaire value) throws IOException {
      // Fields are written in tag order, and a null field is left out entirely instead of being
      // written as a default.
      if (value.questionnaire_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionnaire_id);
      if (value.questionnaire_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionnaire_title);
      // Each question is written as its own tag-3 length-delimited record; an empty list writes
      // nothing.
      if (value.questions != null) Question.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.questions);
      // Unknown fields kept from decoding are appended after the known ones, so they survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Questionnaire decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the tag loop; the token returned here must be passed
      // back so the reader can close this message's length-delimited scope.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each later value replaces the earlier one in
          // the builder.
          case 1: builder.questionnaire_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.questionnaire_title(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append, so questions keep the order in which they occur on the wire.
          case 3: builder.questions.add(Question.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type, so its bytes are
            // consumed and the loop can carry on to the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; it must run after the loop has consumed every
      // tag.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Questionnaire redact(Questionnaire value) {
      // Redaction works on a builder copy; the message passed in is left as it is.
      Builder builder = value.newBuilder();
      // No field here is marked as redacted, so id and title are kept and only the nested
      // questions are redacted element by element.
      Internal.redactElements(builder.questions, Question.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A single question; its adapter is reached only through the Questionnaire adapter's tag 3, or
   * directly by callers that use Question.ADAPTER.
   */
  public static final class Question extends Message<Question, Question.Builder> {
    public static final ProtoAdapter<Question> ADAPTER = new ProtoAdapter_Question();

    private static final long serialVersionUID = 0L;

    /**
     * Like the top-level defaults, these constants are not applied by the constructors or decode
     * shown here.
     */
    public static final Integer DEFAULT_QUESTION_ID = 0;

    public static final String DEFAULT_QUESTION_TITLE = "";

    /**
     * 问题ID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer question_id;

    /**
     * 问题标题
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_title;

    /**
     * 用户选择
     */
    @WireField(
        tag = 3,
        adapter = "com.telvivio.swapshop.protobuf.Questionnaire$Question$Options#ADAPTER"
    )
    public final Options selected;

    /**
     * 问题选项列表
     */
    @WireField(
        tag = 4,
        adapter = "com.telvivio.swapshop.protobuf.Questionnaire$Question$Options#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Options> optionses;

    public Question(Integer question_id, String question_title, Options selected,
        List<Options> optionses) {
      this(question_id, question_title, selected, optionses, ByteString.EMPTY);
    }

    /**
     * The selected option is kept as its own Options value and is not checked against the
     * optionses list, so it may match none of them.
     */
    public Question(Integer question_id, String question_title, Options selected,
        List<Options> optionses, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = question_id;
      this.question_title = question_title;
      this.selected = selected;
      // Wrapped through Internal.immutableCopyOf like the top-level list, so equality and the
      // cached hash cannot drift after construction.
      this.optionses = Internal.immutableCopyOf("optionses", optionses);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.question_title = question_title;
      builder.selected = selected;
      // The builder receives its list through Internal.copyOf, so appending to builder.optionses
      // works as it does during decode.
      builder.optionses = Internal.copyOf("optionses", optionses);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Question)) return false;
      Question o = (Question) other;
      // selected and each option are compared with their own equals, so two questions match only
      // when the whole nested tree, unknown fields included, matches.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(question_title, o.question_title)
          && Internal.equals(selected, o.selected)
          && Internal.equals(optionses, o.optionses);
    }

    @Override
    public int hashCode() {
      // Uses the same lazy cache, 0 as unset and 37 as multiplier scheme as the top-level message;
      // the selected option's hash is itself cached inside that option.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (question_title != null ? question_title.hashCode() : 0);
        result = result * 37 + (selected != null ? selected.hashCode() : 0);
        result = result * 37 + (optionses != null ? optionses.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * Nested values are printed with their own toString, so a question reads like
     * "Question{question_id=1, selected=Options{options_id=2}}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (question_title != null) builder.append(", question_title=").append(question_title);
      if (selected != null) builder.append(", selected=").append(selected);
      if (optionses != null) builder.append(", optionses=").append(optionses);
      return builder.replace(0, 2, "Question{").append('}').toString();
    }

    /**
     * The innermost message, with only scalar fields, so its adapter calls no other message
     * adapter.
     */
    public static final class Options extends Message<Options, Options.Builder> {
      public static final ProtoAdapter<Options> ADAPTER = new ProtoAdapter_Options();

      private static final long serialVersionUID = 0L;

      public static final Integer DEFAULT_OPTIONS_ID = 0;

      public static final String DEFAULT_OPTIONS_TITLE = "";

      /**
       * As with the other defaults, unset strings stay null in this class rather than becoming
       * this value.
       */
      public static final String DEFAULT_OPTIONS_IMAGE_URL = "";

      /**
       * 选项ID
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public final Integer options_id;

      /**
       * 选项标题
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String options_title;

      /**
       * 选项配图url
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String options_image_url;

      public Options(Integer options_id, String options_title, String options_image_url) {
        this(options_id, options_title, options_image_url, ByteString.EMPTY);
      }

      /**
       * There is no list here, so the constructor only stores the values and hands unknown fields
       * to the base class.
       */
      public Options(Integer options_id, String options_title, String options_image_url,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.options_id = options_id;
        this.options_title = options_title;
        this.options_image_url = options_image_url;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.options_id = options_id;
        builder.options_title = options_title;
        builder.options_image_url = options_image_url;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Options)) return false;
        Options o = (Options) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(options_id, o.options_id)
            && Internal.equals(options_title, o.options_title)
            && Internal.equals(options_image_url, o.options_image_url);
      }

      @Override
      public int hashCode() {
        // With no list field, every null field adds 0 here before the multiply by 37.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (options_id != null ? options_id.hashCode() : 0);
          result = result * 37 + (options_title != null ? options_title.hashCode() : 0);
          result = result * 37 + (options_image_url != null ? options_image_url.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (options_id != null) builder.append(", options_id=").append(options_id);
        if (options_title != null) builder.append(", options_title=").append(options_title);
        if (options_image_url != null) builder.append(", options_image_url=").append(options_image_url);
        // With all three fields null the builder is empty, and replace(0, 2, ...) just yields
        // "Options{}".
        return builder.replace(0, 2, "Options{").append('}').toString();
      }

      /**
       * Has no list to set up, so the constructor below leaves every field null.
       */
      public static final class Builder extends Message.Builder<Options, Builder> {
        public Integer options_id;

        public String options_title;

        public String options_image_url;

        public Builder() {
        }

        /**
         * 选项ID
         */
        public Builder options_id(Integer options_id) {
          this.options_id = options_id;
          return this;
        }

        /**
         * 选项标题
         */
        public Builder options_title(String options_title) {
          this.options_title = options_title;
          return this;
        }

        /**
         * 选项配图url
         */
        public Builder options_image_url(String options_image_url) {
          this.options_image_url = options_image_url;
          return this;
        }

        @Override
        public Options build() {
          // Unknown fields gathered by addUnknownField during decode are passed on here, so
          // re-encoding the message writes them again.
          return new Options(options_id, options_title, options_image_url, buildUnknownFields());
        }
      }

      /**
       * Same structure as the outer adapters; options are written as length-delimited records
       * inside a question.
       */
      private static final class ProtoAdapter_Options extends ProtoAdapter<Options> {
        ProtoAdapter_Options() {
          super(FieldEncoding.LENGTH_DELIMITED, Options.class);
        }

        @Override
        public int encodedSize(Options value) {
          // Kept in step with encode below; for example, id 3 with title "x" and no URL costs 2 +
          // 3 = 5 bytes plus any unknown fields.
          return (value.options_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.options_id) : 0)
              + (value.options_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.options_title) : 0)
              + (value.options_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.options_image_url) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Options value) throws IOException {
          if (value.options_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.options_id);
          if (value.options_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.options_title);
          if (value.options_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.options_image_url);
          // Preserved unknown bytes go last, after tags 1 to 3.
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Options decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token ties this option's end to its own length prefix, so reading stops at the
          // option's boundary and not the question's.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.options_id(ProtoAdapter.UINT32.decode(reader)); break;
              case 2: builder.options_title(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.options_image_url(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
              }
            }
          }
          reader.endMessage(token);
          return builder.build();
        }

        @Override
        public Options redact(Options value) {
          // Only the unknown fields are removed; id, title and image URL are kept.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Mirrors the top-level builder: a mutable list for repeated options and a plain field for the
     * single selected option.
     */
    public static final class Builder extends Message.Builder<Question, Builder> {
      public Integer question_id;

      public String question_title;

      public Options selected;

      public List<Options> optionses;

      public Builder() {
        // A fresh mutable list lets decode append each tag-4 option as it arrives.
        optionses = Internal.newMutableList();
      }

      /**
       * 问题ID
       */
      public Builder question_id(Integer question_id) {
        this.question_id = question_id;
        return this;
      }

      /**
       * 问题标题
       */
      public Builder question_title(String question_title) {
        this.question_title = question_title;
        return this;
      }

      /**
       * 用户选择
       */
      public Builder selected(Options selected) {
        this.selected = selected;
        return this;
      }

      /**
       * 问题选项列表
       */
      public Builder optionses(List<Options> optionses) {
        // Null elements are rejected; the given list is stored by reference until build() wraps
        // it.
        Internal.checkElementsNotNull(optionses);
        this.optionses = optionses;
        return this;
      }

      @Override
      public Question build() {
        return new Question(question_id, question_title, selected, optionses, buildUnknownFields());
      }
    }

    /**
     * Delegates both tag 3 and tag 4 to Options.ADAPTER; the only difference is that tag 3 holds
     * one value and tag 4 is repeated.
     */
    private static final class ProtoAdapter_Question extends ProtoAdapter<Question> {
      ProtoAdapter_Question() {
        super(FieldEncoding.LENGTH_DELIMITED, Question.class);
      }

      @Override
      public int encodedSize(Question value) {
        // selected counts only when non-null, while the repeated adapter returns 0 for an empty
        // options list.
        return (value.question_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.question_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_title) : 0)
            + (value.selected != null ? Options.ADAPTER.encodedSizeWithTag(3, value.selected) : 0)
            + Options.ADAPTER.asRepeated().encodedSizeWithTag(4, value.optionses)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Question value) throws IOException {
        if (value.question_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_id);
        if (value.question_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_title);
        // selected is written once as a single tag-3 record; the options follow as separate tag-4
        // records.
        if (value.selected != null) Options.ADAPTER.encodeWithTag(writer, 3, value.selected);
        if (value.optionses != null) Options.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.optionses);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Question decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.question_title(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-3 occurrence decodes a whole option and replaces any selected option read
            // before it.
            case 3: builder.selected(Options.ADAPTER.decode(reader)); break;
            // Each tag-4 occurrence adds one option, keeping wire order.
            case 4: builder.optionses.add(Options.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Question redact(Question value) {
        Builder builder = value.newBuilder();
        // selected is redacted only when present, since there is nothing to redact for a null
        // option.
        if (builder.selected != null) builder.selected = Options.ADAPTER.redact(builder.selected);
        // Each option in the list is redacted in place in the builder's list, which strips its
        // unknown fields.
        Internal.redactElements(builder.optionses, Options.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
