/*
 * Holds one item's rental pricing as an immutable Wire protobuf message with five fields under
 * tags 1 to 5: a fee-calculation type, a deposit, a list of RantSkuBaseRentPrice entries, a
 * minimum-price text and a service fee. Values are gathered in the nested Builder, whose build()
 * passes them to the full constructor, and newBuilder() copies a message back into a Builder for
 * edits. The private adapter handles bytes. Decode fills a fresh Builder tag by tag and then
 * builds. Encode writes each non-null field in tag order, then any preserved unknown bytes, and
 * encodedSize must count exactly the bytes encode writes.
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
 * 商品的租赁配置信息
 */
public final class RantSkuPriceInfo extends
		Message<RantSkuPriceInfo, RantSkuPriceInfo.Builder> {

	private static final long serialVersionUID = 0L;

	/**
	 * Wire finds adapters through the "Class#ADAPTER" form seen in the WireField annotations, so
	 * this codec keeps that name; the full constructor hands it to the Message superclass.
	 */
	public static final ProtoAdapter<RantSkuPriceInfo> ADAPTER = new ProtoAdapter_RantSkuPriceInfo();

	/**
	 * 租金计算类型
	 */
	public static final Integer DEFAULT_RENT_FEE_CACL_TYPE = 0;

	/**
	 * 押金额度
	 */
	public static final Integer DEFAULT_RANT_SKU_DEPOSITE_FEE = 0;

	/**
	 * 手续费
	 */
	public static final Integer DEFAULT_RANT_SKU_SERVICE_FEE = 0;

	/**
	 * 租金计算类型
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer rent_fee_cacl_type;

	/**
	 * 押金额度
	 */
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer rant_sku_deposite_fee;

	/**
	 * 租期----租金对
	 */
	@WireField(tag = 3, adapter = "com.telvivio.swapshop.protobuf.RantSkuBaseRentPrice#ADAPTER", label = WireField.Label.REPEATED)
	public final List<RantSkuBaseRentPrice> rant_sku_rent_prices;

	/**
	 * Nothing in this class substitutes this or the other DEFAULT_ constants into a null field:
	 * the constructors and decode leave absent fields null.
	 */
	public static final String DEFAULT_RANT_SKU_RENT_PRICE_MIN_DES = "";

	/**
	 * 最低租金描述
	 */
	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String rant_sku_rent_price_min_des;

	/**
	 * 手续费
	 */
	@WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
	public final Integer rant_sku_service_fee;

	/**
	 * For messages built from scratch, with no preserved unknown fields.
	 */
	public RantSkuPriceInfo(Integer rent_fee_cacl_type,
			Integer rant_sku_deposite_fee,
			List<RantSkuBaseRentPrice> rant_sku_rent_prices,
			String rant_sku_rent_price_min_des, Integer rant_sku_service_fee) {
		this(rent_fee_cacl_type, rant_sku_deposite_fee, rant_sku_rent_prices,
				rant_sku_rent_price_min_des, rant_sku_service_fee,
				ByteString.EMPTY);
	}

	/**
	 * Used by Builder.build(); unknownFields holds the bytes of tags this class does not know, so
	 * they survive a decode and re-encode round trip.
	 */
	public RantSkuPriceInfo(Integer rent_fee_cacl_type,
			Integer rant_sku_deposite_fee,
			List<RantSkuBaseRentPrice> rant_sku_rent_prices,
			String rant_sku_rent_price_min_des, Integer rant_sku_service_fee,
			ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.rent_fee_cacl_type = rent_fee_cacl_type;
		this.rant_sku_deposite_fee = rant_sku_deposite_fee;
		// The list goes through Internal.immutableCopyOf, so the built message does not share the
		// builder's mutable list and later builder edits cannot change it.
		this.rant_sku_rent_prices = Internal.immutableCopyOf(
				"rant_sku_rent_prices", rant_sku_rent_prices);
		this.rant_sku_rent_price_min_des = rant_sku_rent_price_min_des;
		this.rant_sku_service_fee = rant_sku_service_fee;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.rent_fee_cacl_type = rent_fee_cacl_type;
		builder.rant_sku_deposite_fee = rant_sku_deposite_fee;
		// Turned back into a mutable list, so adding to the builder's list leaves this message's
		// list untouched.
		builder.rant_sku_rent_prices = Internal.copyOf("rant_sku_rent_prices",
				rant_sku_rent_prices);
		builder.rant_sku_rent_price_min_des = rant_sku_rent_price_min_des;
		builder.rant_sku_service_fee = rant_sku_service_fee;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof RantSkuPriceInfo))
			return false;
		RantSkuPriceInfo o = (RantSkuPriceInfo) other;
		// Equality covers the preserved unknown bytes too, so two messages with equal known fields
		// but different unknown data are not equal.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(rent_fee_cacl_type, o.rent_fee_cacl_type)
				&& Internal.equals(rant_sku_deposite_fee,
						o.rant_sku_deposite_fee)
				&& Internal.equals(rant_sku_rent_prices,
						o.rant_sku_rent_prices)
				&& Internal.equals(rant_sku_rent_price_min_des,
						o.rant_sku_rent_price_min_des)
				&& Internal.equals(rant_sku_service_fee,
						o.rant_sku_service_fee);
	}

	@Override
	public int hashCode() {
		// The hash is computed once and cached in the inherited hashCode field, with 0 meaning not
		// yet computed, so a set of values whose hash really is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Each step multiplies the running result by 37 and adds the next field's hash. A null
			// field adds 0, except the list, where null adds 1.
			result = result * 37
					+ (rent_fee_cacl_type != null ? rent_fee_cacl_type
							.hashCode() : 0);
			result = result * 37
					+ (rant_sku_deposite_fee != null ? rant_sku_deposite_fee
							.hashCode() : 0);
			result = result * 37
					+ (rant_sku_rent_prices != null ? rant_sku_rent_prices
							.hashCode() : 1);
			result = result * 37
					+ (rant_sku_rent_price_min_des != null ? rant_sku_rent_price_min_des
							.hashCode() : 0);
			result = result * 37
					+ (rant_sku_service_fee != null ? rant_sku_service_fee
							.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		// Every present field is prefixed with ", ". The replace below swaps the first two
		// characters for the class name. For example, only rent_fee_cacl_type=1 gives ",
		// rent_fee_cacl_type=1", which becomes "RantSkuPriceInfo{rent_fee_cacl_type=1}". With
		// nothing set, the result is "RantSkuPriceInfo{}".
		StringBuilder builder = new StringBuilder();
		if (rent_fee_cacl_type != null)
			builder.append(", rent_fee_cacl_type=").append(rent_fee_cacl_type);
		if (rant_sku_deposite_fee != null)
			builder.append(", rant_sku_deposite_fee=").append(
					rant_sku_deposite_fee);
		if (rant_sku_rent_prices != null)
			builder.append(", rant_sku_rent_prices=").append(
					rant_sku_rent_prices);
		if (rant_sku_rent_price_min_des != null)
			builder.append(", rant_sku_rent_price_min_des=").append(
					rant_sku_rent_price_min_des);
		if (rant_sku_service_fee != null)
			builder.append(", rant_sku_service_fee=").append(
					rant_sku_service_fee);
		return builder.replace(0, 2, "RantSkuPriceInfo{").append('}')
				.toString();
	}

	private static final class ProtoAdapter_RantSkuPriceInfo extends
			ProtoAdapter<RantSkuPriceInfo> {

		ProtoAdapter_RantSkuPriceInfo() {
			// LENGTH_DELIMITED because a message of this type is carried as a length-prefixed
			// block inside an enclosing message.
			super(FieldEncoding.LENGTH_DELIMITED, RantSkuPriceInfo.class);
		}

		@Override
		public int encodedSize(RantSkuPriceInfo value) {
			// Sums tag-plus-value sizes of the non-null fields and the raw unknown bytes. For
			// example, rent_fee_cacl_type=3 costs 2 bytes (one tag byte, one varint byte), and a
			// value of 300 costs 3, because 300 needs two varint bytes.
			return (value.rent_fee_cacl_type != null ? ProtoAdapter.UINT32
					.encodedSizeWithTag(1, value.rent_fee_cacl_type)
					: 0)
					+ (value.rant_sku_deposite_fee != null ? ProtoAdapter.UINT32
							.encodedSizeWithTag(2, value.rant_sku_deposite_fee)
							: 0)
					+ RantSkuBaseRentPrice.ADAPTER
							.asRepeated()
							.encodedSizeWithTag(3, value.rant_sku_rent_prices)
					+ (value.rant_sku_rent_price_min_des != null ? ProtoAdapter.STRING
							.encodedSizeWithTag(4,
									value.rant_sku_rent_price_min_des)
							: 0)
					+ (value.rant_sku_service_fee != null ? ProtoAdapter.UINT32
							.encodedSizeWithTag(5, value.rant_sku_service_fee)
							: 0) + value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, RantSkuPriceInfo value)
				throws IOException {
			if (value.rent_fee_cacl_type != null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 1,
						value.rent_fee_cacl_type);
			if (value.rant_sku_deposite_fee != null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 2,
						value.rant_sku_deposite_fee);
			// The repeated adapter writes each list element as its own tag-3 entry, so an empty
			// list writes nothing.
			if (value.rant_sku_rent_prices != null)
				RantSkuBaseRentPrice.ADAPTER.asRepeated().encodeWithTag(writer,
						3, value.rant_sku_rent_prices);
			if (value.rant_sku_rent_price_min_des != null)
				ProtoAdapter.STRING.encodeWithTag(writer, 4,
						value.rant_sku_rent_price_min_des);
			if (value.rant_sku_service_fee != null)
				ProtoAdapter.UINT32.encodeWithTag(writer, 5,
						value.rant_sku_service_fee);
			// Unknown fields go last, after all known tags.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public RantSkuPriceInfo decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bytes, which ends the loop.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					// If a scalar tag appears more than once, each setter call overwrites the
					// previous one, so the last occurrence wins.
					builder.rent_fee_cacl_type(ProtoAdapter.UINT32
							.decode(reader));
					break;
				case 2:
					builder.rant_sku_deposite_fee(ProtoAdapter.UINT32
							.decode(reader));
					break;
				case 3:
					// Each tag-3 occurrence appends one decoded entry, so entries keep their order
					// on the wire.
					builder.rant_sku_rent_prices
							.add(RantSkuBaseRentPrice.ADAPTER.decode(reader));
					break;
				case 4:
					builder.rant_sku_rent_price_min_des(ProtoAdapter.STRING
							.decode(reader));
					break;
				case 5:
					builder.rant_sku_service_fee(ProtoAdapter.UINT32
							.decode(reader));
					break;
				// An unrecognised tag is decoded raw by its wire encoding and kept as an unknown
				// field, so encode can write it back unchanged.
				default: {
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(
							reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			// endMessage must pair with the token from beginMessage, so the reader resumes
			// correctly in any enclosing message.
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public RantSkuPriceInfo redact(RantSkuPriceInfo value) {
			// Each list entry is redacted with its own adapter, and unknown fields are dropped;
			// the scalar and string fields are kept as they are.
			Builder builder = value.newBuilder();
			Internal.redactElements(builder.rant_sku_rent_prices,
					RantSkuBaseRentPrice.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends
			Message.Builder<RantSkuPriceInfo, Builder> {

		public Integer rent_fee_cacl_type;

		public Integer rant_sku_deposite_fee;

		public List<RantSkuBaseRentPrice> rant_sku_rent_prices;

		public String rant_sku_rent_price_min_des;

		public Integer rant_sku_service_fee;

		public Builder() {
			// Starts as an empty mutable list, so decode can add entries without a null check.
			rant_sku_rent_prices = Internal.newMutableList();
		}

		public Builder rent_fee_cacl_type(Integer rent_fee_cacl_type) {
			this.rent_fee_cacl_type = rent_fee_cacl_type;
			return this;
		}

		public Builder rant_sku_deposite_fee(Integer rant_sku_deposite_fee) {
			this.rant_sku_deposite_fee = rant_sku_deposite_fee;
			return this;
		}

		public Builder rant_sku_rent_prices(
				List<RantSkuBaseRentPrice> rant_sku_rent_prices) {
			// Rejects a list containing null elements. The list itself is stored, not copied, so
			// changes to it before build() still show up.
			Internal.checkElementsNotNull(rant_sku_rent_prices);
			this.rant_sku_rent_prices = rant_sku_rent_prices;
			return this;
		}

		public Builder rant_sku_rent_price_min_des(
				String rant_sku_rent_price_min_des) {
			this.rant_sku_rent_price_min_des = rant_sku_rent_price_min_des;
			return this;
		}

		public Builder rant_sku_service_fee(Integer rant_sku_service_fee) {
			this.rant_sku_service_fee = rant_sku_service_fee;
			return this;
		}

		@Override
		public RantSkuPriceInfo build() {
			// Pending unknown fields from addUnknownField are collected here into the message's
			// ByteString.
			return new RantSkuPriceInfo(rent_fee_cacl_type,
					rant_sku_deposite_fee, rant_sku_rent_prices,
					rant_sku_rent_price_min_des, rant_sku_service_fee,
					buildUnknownFields());
		}
	}
}
