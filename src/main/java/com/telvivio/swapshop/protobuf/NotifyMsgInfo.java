/*
 * Holds one notification record in protobuf form through the Wire library. It has four unsigned
 * 32-bit scalars and at most one of three nested payload messages. Instances are immutable:
 * Builder collects values, its payload setters clear the other two payloads, and build() hands
 * everything to the constructor, which enforces the one-payload rule. The nested adapter converts
 * between instances and bytes: encodedSize and encode must agree field for field, decode feeds
 * each tag into a fresh Builder, and redact returns a copy with payloads redacted and unknown
 * fields dropped. Unrecognized tags survive decoding as unknown fields, so re-encoding keeps them.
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

import okio.ByteString;

public final class NotifyMsgInfo extends Message<NotifyMsgInfo, NotifyMsgInfo.Builder> {
    /**
     * One shared adapter that every instance passes to Message, so encoding and decoding an
     * instance always route through ProtoAdapter_NotifyMsgInfo.
     */
    public static final ProtoAdapter<NotifyMsgInfo> ADAPTER = new ProtoAdapter_NotifyMsgInfo();
    /**
     * Protobuf defaults for the scalars; decode leaves an absent field null rather than filling in
     * these values, so readers must apply them themselves.
     */
    public static final Integer DEFAULT_MSG_CLASS_ID = 0;
    public static final Integer DEFAULT_MSG_CONTENT_TYPE = 0;
    public static final Integer DEFAULT_MSG_ID = 0;
    public static final Integer DEFAULT_UPDATE_TIME = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, identify fields on the wire: update_time uses tag 8
     * while tags 5 to 7 hold the payload choice, and tag 4 has no field here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer msg_class_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer msg_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer msg_content_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer update_time;
    /**
     * order_notice_msg, score_change_msg and notice_msg form one choice; the constructor rejects
     * any instance with more than one of them non-null.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.OrderNoticeMsg#ADAPTER",
            tag = 5
    )
    public final OrderNoticeMsg order_notice_msg;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.ChangeMsg#ADAPTER",
            tag = 6
    )
    public final ChangeMsg score_change_msg;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.NoticeMsg#ADAPTER",
            tag = 7
    )
    public final NoticeMsg notice_msg;

    /**
     * Convenience form with no unknown fields, for building a message from scratch.
     */
    public NotifyMsgInfo(Integer msg_class_id, Integer msg_id, Integer msg_content_type, Integer update_time, OrderNoticeMsg order_notice_msg, ChangeMsg score_change_msg, NoticeMsg notice_msg) {
        this(msg_class_id, msg_id, msg_content_type, update_time, order_notice_msg, score_change_msg, notice_msg, ByteString.EMPTY);
    }

    public NotifyMsgInfo(Integer msg_class_id, Integer msg_id, Integer msg_content_type, Integer update_time, OrderNoticeMsg order_notice_msg, ChangeMsg score_change_msg, NoticeMsg notice_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the one-payload rule. Builder setters already clear the other payloads, but
        // Builder fields are public, so assigning two directly and calling build() reaches this
        // throw.
        if (Internal.countNonNull(order_notice_msg, score_change_msg, notice_msg) > 1) {
            throw new IllegalArgumentException("at most one of order_notice_msg, score_change_msg, notice_msg may be non-null");
        } else {
            this.msg_class_id = msg_class_id;
            this.msg_id = msg_id;
            this.msg_content_type = msg_content_type;
            this.update_time = update_time;
            this.order_notice_msg = order_notice_msg;
            this.score_change_msg = score_change_msg;
            this.notice_msg = notice_msg;
        }
    }

    /**
     * Fills a new Builder with this instance's field references and unknown bytes, so editing and
     * rebuilding from it never changes this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg_class_id = this.msg_class_id;
        builder.msg_id = this.msg_id;
        builder.msg_content_type = this.msg_content_type;
        builder.update_time = this.update_time;
        builder.order_notice_msg = this.order_notice_msg;
        builder.score_change_msg = this.score_change_msg;
        builder.notice_msg = this.notice_msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NotifyMsgInfo)) {
            return false;
        } else {
            NotifyMsgInfo o = (NotifyMsgInfo)other;
            // Unknown fields count toward equality, so two messages with identical known fields
            // but different unrecognized tags are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.msg_class_id, o.msg_class_id) && Internal.equals(this.msg_id, o.msg_id) && Internal.equals(this.msg_content_type, o.msg_content_type) && Internal.equals(this.update_time, o.update_time) && Internal.equals(this.order_notice_msg, o.order_notice_msg) && Internal.equals(this.score_change_msg, o.score_change_msg) && Internal.equals(this.notice_msg, o.notice_msg);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0; an Integer
            // hashes to its own value, so msg_class_id 5 turns running value r into r*37+5.
            result = result * 37 + (this.msg_class_id != null?this.msg_class_id.hashCode():0);
            result = result * 37 + (this.msg_id != null?this.msg_id.hashCode():0);
            result = result * 37 + (this.msg_content_type != null?this.msg_content_type.hashCode():0);
            result = result * 37 + (this.update_time != null?this.update_time.hashCode():0);
            result = result * 37 + (this.order_notice_msg != null?this.order_notice_msg.hashCode():0);
            result = result * 37 + (this.score_change_msg != null?this.score_change_msg.hashCode():0);
            result = result * 37 + (this.notice_msg != null?this.notice_msg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each behind a leading ", ".
        if (this.msg_class_id != null) {
            builder.append(", msg_class_id=").append(this.msg_class_id);
        }

        if (this.msg_id != null) {
            builder.append(", msg_id=").append(this.msg_id);
        }

        if (this.msg_content_type != null) {
            builder.append(", msg_content_type=").append(this.msg_content_type);
        }

        if (this.update_time != null) {
            builder.append(", update_time=").append(this.update_time);
        }

        if (this.order_notice_msg != null) {
            builder.append(", order_notice_msg=").append(this.order_notice_msg);
        }

        if (this.score_change_msg != null) {
            builder.append(", score_change_msg=").append(this.score_change_msg);
        }

        if (this.notice_msg != null) {
            builder.append(", notice_msg=").append(this.notice_msg);
        }

        // Swaps the first ", " for the class prefix; with every field null the buffer is empty,
        // replace clamps its end to the length, and the result is "NotifyMsgInfo{}".
        return builder.replace(0, 2, "NotifyMsgInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_NotifyMsgInfo extends ProtoAdapter<NotifyMsgInfo> {
        ProtoAdapter_NotifyMsgInfo() {
            // LENGTH_DELIMITED makes this message carry a byte-length prefix whenever it is nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, NotifyMsgInfo.class);
        }

        /**
         * Must equal the bytes encode writes, since the length prefix of an enclosing message is
         * sized from it. Each present field costs its key plus value: msg_class_id 300 is one key
         * byte and two varint bytes, 3 in all. Unknown bytes are added at their raw size.
         */
        public int encodedSize(NotifyMsgInfo value) {
            return (value.msg_class_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_class_id):0) + (value.msg_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msg_id):0) + (value.msg_content_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msg_content_type):0) + (value.update_time != null?ProtoAdapter.UINT32.encodedSizeWithTag(8, value.update_time):0) + (value.order_notice_msg != null?OrderNoticeMsg.ADAPTER.encodedSizeWithTag(5, value.order_notice_msg):0) + (value.score_change_msg != null?ChangeMsg.ADAPTER.encodedSizeWithTag(6, value.score_change_msg):0) + (value.notice_msg != null?NoticeMsg.ADAPTER.encodedSizeWithTag(7, value.notice_msg):0) + value.unknownFields().size();
        }

        /**
         * Null fields are omitted entirely. Fields go out in declaration order, so tag 8 precedes
         * tags 5 to 7; decode accepts any order, so this only shapes the byte layout.
         */
        public void encode(ProtoWriter writer, NotifyMsgInfo value) throws IOException {
            if (value.msg_class_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_class_id);
            }

            if (value.msg_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msg_id);
            }

            if (value.msg_content_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msg_content_type);
            }

            if (value.update_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.update_time);
            }

            if (value.order_notice_msg != null) {
                OrderNoticeMsg.ADAPTER.encodeWithTag(writer, 5, value.order_notice_msg);
            }

            if (value.score_change_msg != null) {
                ChangeMsg.ADAPTER.encodeWithTag(writer, 6, value.score_change_msg);
            }

            if (value.notice_msg != null) {
                NoticeMsg.ADAPTER.encodeWithTag(writer, 7, value.notice_msg);
            }

            // Re-emits preserved unknown bytes, so a decode-then-encode round trip keeps fields
            // this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        public NotifyMsgInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token confines reading to this message's bytes, and endMessage with it returns
            // the reader to the enclosing limit.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value. For payload tags the Builder setter
                // also clears the other two payloads, so the last payload on the wire wins.
                switch (tag) {
                    case 1:
                        builder.msg_class_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.msg_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.msg_content_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.order_notice_msg(OrderNoticeMsg.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.score_change_msg(ChangeMsg.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.notice_msg(NoticeMsg.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.update_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any other tag, for example 4, is read with the raw adapter for its wire type
                    // and kept as an unknown field instead of being discarded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Works on a copy, replacing each present payload with its redacted form; the four scalars
         * pass through unchanged.
         */
        public NotifyMsgInfo redact(NotifyMsgInfo value) {
            Builder builder = value.newBuilder();
            if (builder.order_notice_msg != null) {
                // Assigns the field directly rather than through the setter, so the other payload
                // fields are not cleared here; at most one is non-null already.
                builder.order_notice_msg = OrderNoticeMsg.ADAPTER.redact(builder.order_notice_msg);
            }

            if (builder.score_change_msg != null) {
                builder.score_change_msg = ChangeMsg.ADAPTER.redact(builder.score_change_msg);
            }

            if (builder.notice_msg != null) {
                builder.notice_msg = NoticeMsg.ADAPTER.redact(builder.notice_msg);
            }

            // Drops every unknown byte, so the redacted copy re-encodes only known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for a NotifyMsgInfo; its fields are public and may be set directly or
     * through the chaining setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<NotifyMsgInfo, Builder> {
        public Integer msg_class_id;
        public Integer msg_id;
        public Integer msg_content_type;
        public Integer update_time;
        public OrderNoticeMsg order_notice_msg;
        public ChangeMsg score_change_msg;
        public NoticeMsg notice_msg;

        public Builder() {
        }

        public Builder msg_class_id(Integer msg_class_id) {
            this.msg_class_id = msg_class_id;
            return this;
        }

        public Builder msg_id(Integer msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder msg_content_type(Integer msg_content_type) {
            this.msg_content_type = msg_content_type;
            return this;
        }

        public Builder update_time(Integer update_time) {
            this.update_time = update_time;
            return this;
        }

        /**
         * Setting one payload nulls the other two, so setters alone keep at most one; passing null
         * clears all three.
         */
        public Builder order_notice_msg(OrderNoticeMsg order_notice_msg) {
            this.order_notice_msg = order_notice_msg;
            this.score_change_msg = null;
            this.notice_msg = null;
            return this;
        }

        public Builder score_change_msg(ChangeMsg score_change_msg) {
            this.score_change_msg = score_change_msg;
            this.order_notice_msg = null;
            this.notice_msg = null;
            return this;
        }

        public Builder notice_msg(NoticeMsg notice_msg) {
            this.notice_msg = notice_msg;
            this.order_notice_msg = null;
            this.score_change_msg = null;
            return this;
        }

        /**
         * Passes the collected values and accumulated unknown fields to the validating
         * constructor, which throws IllegalArgumentException if more than one payload was assigned
         * directly.
         */
        public NotifyMsgInfo build() {
            return new NotifyMsgInfo(this.msg_class_id, this.msg_id, this.msg_content_type, this.update_time, this.order_notice_msg, this.score_change_msg, this.notice_msg, this.buildUnknownFields());
        }
    }
}
