/*
 * Holds a recommendation as an immutable Wire protobuf message: a RecommandType under tag 1 and a
 * URL string under tag 2. The Builder collects values and build() calls the full constructor,
 * while newBuilder() copies them back out for edits. The private adapter encodes non-null fields
 * in tag order plus preserved unknown bytes, and decodes by filling a Builder. On decode, an enum
 * number with no matching constant is kept as unknown data, so decoding does not fail.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 推荐信息
 */
public final class RantSkuRecommand extends
		Message<RantSkuRecommand, RantSkuRecommand.Builder> {

	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<RantSkuRecommand> ADAPTER = new ProtoAdapter_RantSkuRecommand();

	public static final RecommandType DEFAULT_TYPE = RecommandType.NONE;

	public static final String DEFAULT_RECOMMAND_URL = "";

	/**
	 * 推荐类型
	 */
	@WireField(tag = 1, adapter = "com.telvivio.swapshop.protobuf.RantSkuRecommand$RecommandType#ADAPTER")
	public final RecommandType type;

	/**
	 * 推荐链接
	 */
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String recommand_url;

	public RantSkuRecommand(RecommandType type, String recommand_url) {
		this(type, recommand_url, ByteString.EMPTY);
	}

	/**
	 * Used by Builder.build(); unknownFields keeps bytes of unrecognised tags so they are written
	 * again on encode.
	 */
	public RantSkuRecommand(RecommandType type, String recommand_url,
			ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.type = type;
		this.recommand_url = recommand_url;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.type = type;
		builder.recommand_url = recommand_url;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof RantSkuRecommand))
			return false;
		RantSkuRecommand o = (RantSkuRecommand) other;
		// Preserved unknown bytes count toward equality as well as the two known fields.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(type, o.type)
				&& Internal.equals(recommand_url, o.recommand_url);
	}

	@Override
	public int hashCode() {
		// Cached after the first call in the inherited hashCode field; 0 means not yet computed,
		// and a null field adds 0.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37
					+ (recommand_url != null ? recommand_url.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (type != null)
			builder.append(", type=").append(type);
		if (recommand_url != null)
			builder.append(", recommand_url=").append(recommand_url);
		// The leading ", " of the first present field is replaced by the class name, giving for
		// example "RantSkuRecommand{type=URL}".
		return builder.replace(0, 2, "RantSkuRecommand{").append('}')
				.toString();
	}

	/**
	 * The wire value of each constant is the number given to it. ADAPTER, built by newEnumAdapter,
	 * maps between those numbers and the constants.
	 */
	public enum RecommandType implements WireEnum {

		NONE(0),

		URL(1);

		public static final ProtoAdapter<RecommandType> ADAPTER = ProtoAdapter
				.newEnumAdapter(RecommandType.class);

		private final int value;

		private RecommandType(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Returns null for any number other than 0 or 1; for example, fromValue(2) is null. A new
		 * constant needs its own case here.
		 */
		public static RecommandType fromValue(int value) {
			switch (value) {
			case 0:
				return NONE;
			case 1:
				return URL;
			default:
				return null;
			}
		}
	}

	private static final class ProtoAdapter_RantSkuRecommand extends
			ProtoAdapter<RantSkuRecommand> {

		ProtoAdapter_RantSkuRecommand() {
			super(FieldEncoding.LENGTH_DELIMITED, RantSkuRecommand.class);
		}

		@Override
		public int encodedSize(RantSkuRecommand value) {
			// Counts only non-null fields plus the raw unknown bytes, matching exactly what encode
			// writes.
			return (value.type != null ? RecommandType.ADAPTER
					.encodedSizeWithTag(1, value.type) : 0)
					+ (value.recommand_url != null ? ProtoAdapter.STRING
							.encodedSizeWithTag(2, value.recommand_url) : 0)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, RantSkuRecommand value)
				throws IOException {
			if (value.type != null)
				RecommandType.ADAPTER.encodeWithTag(writer, 1, value.type);
			if (value.recommand_url != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recommand_url);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public RantSkuRecommand decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					// A number with no constant, for example 5, throws
					// EnumConstantNotFoundException. It is then saved as an unknown varint under
					// tag 1, so re-encoding writes 5 back. type keeps whatever an earlier tag 1
					// set, or stays null.
					try {
						builder.type(RecommandType.ADAPTER.decode(reader));
					} catch (ProtoAdapter.EnumConstantNotFoundException e) {
						builder.addUnknownField(tag, FieldEncoding.VARINT,
								(long) e.value);
					}
					break;
				case 2:
					builder.recommand_url(ProtoAdapter.STRING.decode(reader));
					break;
				default: {
					// Unrecognised tags are read raw by their wire encoding and kept for
					// re-encoding.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			// Closes the message opened by beginMessage, so any enclosing reader continues from
			// the right position.
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public RantSkuRecommand redact(RantSkuRecommand value) {
			// Neither field is marked for redaction, so redacting only drops the unknown fields.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends
			Message.Builder<RantSkuRecommand, Builder> {

		public RecommandType type;

		public String recommand_url;

		/**
		 * Both fields start null, which encode and encodedSize treat as absent.
		 */
		public Builder() {
		}

		public Builder type(RecommandType type) {
			this.type = type;
			return this;
		}

		public Builder recommand_url(String recommand_url) {
			this.recommand_url = recommand_url;
			return this;
		}

		@Override
		public RantSkuRecommand build() {
			return new RantSkuRecommand(type, recommand_url, buildUnknownFields());
		}
	}
}
