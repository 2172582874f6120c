package com.jalnodor.voice;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class VoiceData {
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrFrom_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrFrom_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrFrom_DataEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrFrom_DataEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrResult_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrResult_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private VoiceData() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface AsrFromOrBuilder extends MessageOrBuilder {
        int getId();

        ByteString getBytesData();

        int getCommonCount();

        boolean containsCommon(String key);

        @Deprecated
        Map<String, String> getCommon();

        Map<String, String> getCommonMap();

        String getCommonOrDefault(String key, String defaultValue);

        String getCommonOrThrow(String key);

        int getBusinessCount();

        boolean containsBusiness(String key);

        @Deprecated
        Map<String, String> getBusiness();

        Map<String, String> getBusinessMap();

        String getBusinessOrDefault(String key, String defaultValue);

        String getBusinessOrThrow(String key);

        int getDataCount();

        boolean containsData(String key);

        @Deprecated
        Map<String, String> getData();

        Map<String, String> getDataMap();

        String getDataOrDefault(String key, String defaultValue);

        String getDataOrThrow(String key);

        boolean getIsQuiet();

        int getStatus();
    }

    public static final class AsrFrom extends GeneratedMessageV3 implements AsrFromOrBuilder {
        public static final int BUSINESS_FIELD_NUMBER = 4;
        public static final int BYTESDATA_FIELD_NUMBER = 2;
        public static final int COMMON_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISQUIET_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 7;
        private static final AsrFrom DEFAULT_INSTANCE = new AsrFrom();
        private static final Parser<AsrFrom> PARSER = new AbstractParser<AsrFrom>() {
            @Override
            public AsrFrom parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AsrFrom(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private MapField<String, String> business_;
        private ByteString bytesData_;
        private MapField<String, String> common_;
        private MapField<String, String> data_;
        private int id_;
        private boolean isQuiet_;
        private byte memoizedIsInitialized;
        private int status_;

        private AsrFrom(GeneratedMessageV3.Builder<?> builder) {
            super((GeneratedMessageV3.Builder) builder);
            this.memoizedIsInitialized = -1;
        }

        private AsrFrom() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0;
            this.bytesData_ = ByteString.EMPTY;
            this.isQuiet_ = false;
            this.status_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AsrFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            this.bytesData_ = input.readBytes();
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.common_ = MapField.newMapField(CommonDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 4;
                            }
                            MapEntry<String, String> common__ = (MapEntry) input.readMessage(CommonDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.common_.getMutableMap().put(common__.getKey(), common__.getValue());
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.business_ = MapField.newMapField(BusinessDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 8;
                            }
                            MapEntry<String, String> business__ = (MapEntry) input.readMessage(BusinessDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.business_.getMutableMap().put(business__.getKey(), business__.getValue());
                            break;
                        case 42:
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.data_ = MapField.newMapField(DataDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 16;
                            }
                            MapEntry<String, String> data__ = (MapEntry) input.readMessage(DataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.data_.getMutableMap().put(data__.getKey(), data__.getValue());
                            break;
                        case 48:
                            this.isQuiet_ = input.readBool();
                            break;
                        case 56:
                            this.status_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VoiceData.internal_static_com_jalnodor_voice_AsrFrom_descriptor;
        }

        @Override
        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 3:
                    return internalGetCommon();
                case 4:
                    return internalGetBusiness();
                case 5:
                    return internalGetData();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VoiceData.internal_static_com_jalnodor_voice_AsrFrom_fieldAccessorTable.ensureFieldAccessorsInitialized(AsrFrom.class, Builder.class);
        }

        @Override
        public int getId() {
            return this.id_;
        }

        @Override
        public ByteString getBytesData() {
            return this.bytesData_;
        }

        private static final class CommonDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(VoiceData.internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private CommonDefaultEntryHolder() {
            }
        }

        private MapField<String, String> internalGetCommon() {
            MapField<String, String> mapField = this.common_;
            return mapField == null ? MapField.emptyMapField(CommonDefaultEntryHolder.defaultEntry) : mapField;
        }

        @Override
        public int getCommonCount() {
            return internalGetCommon().getMap().size();
        }

        @Override
        public boolean containsCommon(String key) {
            if (key != null) {
                return internalGetCommon().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getCommon() {
            return getCommonMap();
        }

        @Override
        public Map<String, String> getCommonMap() {
            return internalGetCommon().getMap();
        }

        @Override
        public String getCommonOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetCommon().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override
        public String getCommonOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetCommon().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        private static final class BusinessDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(VoiceData.internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private BusinessDefaultEntryHolder() {
            }
        }

        private MapField<String, String> internalGetBusiness() {
            MapField<String, String> mapField = this.business_;
            return mapField == null ? MapField.emptyMapField(BusinessDefaultEntryHolder.defaultEntry) : mapField;
        }

        @Override
        public int getBusinessCount() {
            return internalGetBusiness().getMap().size();
        }

        @Override
        public boolean containsBusiness(String key) {
            if (key != null) {
                return internalGetBusiness().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getBusiness() {
            return getBusinessMap();
        }

        @Override
        public Map<String, String> getBusinessMap() {
            return internalGetBusiness().getMap();
        }

        @Override
        public String getBusinessOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetBusiness().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override
        public String getBusinessOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetBusiness().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        private static final class DataDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(VoiceData.internal_static_com_jalnodor_voice_AsrFrom_DataEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private DataDefaultEntryHolder() {
            }
        }

        private MapField<String, String> internalGetData() {
            MapField<String, String> mapField = this.data_;
            return mapField == null ? MapField.emptyMapField(DataDefaultEntryHolder.defaultEntry) : mapField;
        }

        @Override
        public int getDataCount() {
            return internalGetData().getMap().size();
        }

        @Override
        public boolean containsData(String key) {
            if (key != null) {
                return internalGetData().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getData() {
            return getDataMap();
        }

        @Override
        public Map<String, String> getDataMap() {
            return internalGetData().getMap();
        }

        @Override
        public String getDataOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetData().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override
        public String getDataOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetData().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        @Override
        public boolean getIsQuiet() {
            return this.isQuiet_;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.id_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!this.bytesData_.isEmpty()) {
                output.writeBytes(2, this.bytesData_);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetCommon(), CommonDefaultEntryHolder.defaultEntry, 3);
            GeneratedMessageV3.serializeStringMapTo(output, internalGetBusiness(), BusinessDefaultEntryHolder.defaultEntry, 4);
            GeneratedMessageV3.serializeStringMapTo(output, internalGetData(), DataDefaultEntryHolder.defaultEntry, 5);
            boolean z = this.isQuiet_;
            if (z) {
                output.writeBool(6, z);
            }
            int i2 = this.status_;
            if (i2 != 0) {
                output.writeInt32(7, i2);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.id_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            if (!this.bytesData_.isEmpty()) {
                size2 += CodedOutputStream.computeBytesSize(2, this.bytesData_);
            }
            for (Map.Entry<String, String> entry : internalGetCommon().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(3, CommonDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            for (Map.Entry<String, String> entry2 : internalGetBusiness().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(4, BusinessDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry2.getKey()).setValue(entry2.getValue()).build());
            }
            for (Map.Entry<String, String> entry3 : internalGetData().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(5, DataDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry3.getKey()).setValue(entry3.getValue()).build());
            }
            boolean z = this.isQuiet_;
            if (z) {
                size2 += CodedOutputStream.computeBoolSize(6, z);
            }
            int i2 = this.status_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, i2);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsrFrom)) {
                return super.equals(obj);
            }
            AsrFrom other = (AsrFrom) obj;
            return getId() == other.getId()
                    && getBytesData().equals(other.getBytesData())
                    && internalGetCommon().equals(other.internalGetCommon())
                    && internalGetBusiness().equals(other.internalGetBusiness())
                    && internalGetData().equals(other.internalGetData())
                    && getIsQuiet() == other.getIsQuiet()
                    && getStatus() == other.getStatus()
                    && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getBytesData().hashCode();
            if (!internalGetCommon().getMap().isEmpty()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + internalGetCommon().hashCode();
            }
            if (!internalGetBusiness().getMap().isEmpty()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + internalGetBusiness().hashCode();
            }
            if (!internalGetData().getMap().isEmpty()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + internalGetData().hashCode();
            }
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashBoolean(getIsQuiet());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getStatus();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static AsrFrom parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrFrom parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrFrom parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrFrom parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrFrom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrFrom parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrFrom parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AsrFrom parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrFrom) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AsrFrom parseDelimitedFrom(InputStream input) throws IOException {
            return (AsrFrom) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AsrFrom parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrFrom) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AsrFrom parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AsrFrom parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrFrom) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AsrFrom prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AsrFromOrBuilder {
            private int bitField0_;
            private MapField<String, String> business_;
            private ByteString bytesData_;
            private MapField<String, String> common_;
            private MapField<String, String> data_;
            private int id_;
            private boolean isQuiet_;
            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrFrom_descriptor;
            }

            @Override
            protected MapField internalGetMapField(int number) {
                switch (number) {
                    case 3:
                        return internalGetCommon();
                    case 4:
                        return internalGetBusiness();
                    case 5:
                        return internalGetData();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            protected MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 3:
                        return internalGetMutableCommon();
                    case 4:
                        return internalGetMutableBusiness();
                    case 5:
                        return internalGetMutableData();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrFrom_fieldAccessorTable.ensureFieldAccessorsInitialized(AsrFrom.class, Builder.class);
            }

            private Builder() {
                this.bytesData_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.bytesData_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = AsrFrom.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bytesData_ = ByteString.EMPTY;
                internalGetMutableCommon().clear();
                internalGetMutableBusiness().clear();
                internalGetMutableData().clear();
                this.isQuiet_ = false;
                this.status_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrFrom_descriptor;
            }

            public AsrFrom getDefaultInstanceForType() {
                return AsrFrom.getDefaultInstance();
            }

            public AsrFrom build() {
                AsrFrom result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public AsrFrom buildPartial() {
                AsrFrom result = new AsrFrom(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.id_ = this.id_;
                result.bytesData_ = this.bytesData_;
                result.common_ = internalGetCommon();
                result.common_.makeImmutable();
                result.business_ = internalGetBusiness();
                result.business_.makeImmutable();
                result.data_ = internalGetData();
                result.data_.makeImmutable();
                result.isQuiet_ = this.isQuiet_;
                result.status_ = this.status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AsrFrom) {
                    return mergeFrom((AsrFrom) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AsrFrom other) {
                if (other == AsrFrom.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getBytesData() != ByteString.EMPTY) {
                    setBytesData(other.getBytesData());
                }
                internalGetMutableCommon().mergeFrom(other.internalGetCommon());
                internalGetMutableBusiness().mergeFrom(other.internalGetBusiness());
                internalGetMutableData().mergeFrom(other.internalGetData());
                if (other.getIsQuiet()) {
                    setIsQuiet(other.getIsQuiet());
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AsrFrom parsedMessage = null;
                try {
                    parsedMessage = (AsrFrom) AsrFrom.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AsrFrom) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public ByteString getBytesData() {
                return this.bytesData_;
            }

            public Builder setBytesData(ByteString value) {
                if (value != null) {
                    this.bytesData_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearBytesData() {
                this.bytesData_ = AsrFrom.getDefaultInstance().getBytesData();
                onChanged();
                return this;
            }

            private MapField<String, String> internalGetCommon() {
                MapField<String, String> mapField = this.common_;
                return mapField == null ? MapField.emptyMapField(CommonDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableCommon() {
                onChanged();
                if (this.common_ == null) {
                    this.common_ = MapField.newMapField(CommonDefaultEntryHolder.defaultEntry);
                }
                if (!this.common_.isMutable()) {
                    this.common_ = this.common_.copy();
                }
                return this.common_;
            }

            @Override
            public int getCommonCount() {
                return internalGetCommon().getMap().size();
            }

            @Override
            public boolean containsCommon(String key) {
                if (key != null) {
                    return internalGetCommon().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Override
            @Deprecated
            public Map<String, String> getCommon() {
                return getCommonMap();
            }

            @Override
            public Map<String, String> getCommonMap() {
                return internalGetCommon().getMap();
            }

            @Override
            public String getCommonOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetCommon().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            @Override
            public String getCommonOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetCommon().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearCommon() {
                internalGetMutableCommon().getMutableMap().clear();
                return this;
            }

            public Builder removeCommon(String key) {
                if (key != null) {
                    internalGetMutableCommon().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableCommon() {
                return internalGetMutableCommon().getMutableMap();
            }

            public Builder putCommon(String key, String value) {
                if (key != null) {
                    if (value != null) {
                        internalGetMutableCommon().getMutableMap().put(key, value);
                        return this;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }

            public Builder putAllCommon(Map<String, String> values) {
                internalGetMutableCommon().getMutableMap().putAll(values);
                return this;
            }

            private MapField<String, String> internalGetBusiness() {
                MapField<String, String> mapField = this.business_;
                return mapField == null ? MapField.emptyMapField(BusinessDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableBusiness() {
                onChanged();
                if (this.business_ == null) {
                    this.business_ = MapField.newMapField(BusinessDefaultEntryHolder.defaultEntry);
                }
                if (!this.business_.isMutable()) {
                    this.business_ = this.business_.copy();
                }
                return this.business_;
            }

            @Override
            public int getBusinessCount() {
                return internalGetBusiness().getMap().size();
            }

            @Override
            public boolean containsBusiness(String key) {
                if (key != null) {
                    return internalGetBusiness().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Override
            @Deprecated
            public Map<String, String> getBusiness() {
                return getBusinessMap();
            }

            @Override
            public Map<String, String> getBusinessMap() {
                return internalGetBusiness().getMap();
            }

            @Override
            public String getBusinessOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetBusiness().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            @Override
            public String getBusinessOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetBusiness().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearBusiness() {
                internalGetMutableBusiness().getMutableMap().clear();
                return this;
            }

            public Builder removeBusiness(String key) {
                if (key != null) {
                    internalGetMutableBusiness().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableBusiness() {
                return internalGetMutableBusiness().getMutableMap();
            }

            public Builder putBusiness(String key, String value) {
                if (key != null) {
                    if (value != null) {
                        internalGetMutableBusiness().getMutableMap().put(key, value);
                        return this;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }

            public Builder putAllBusiness(Map<String, String> values) {
                internalGetMutableBusiness().getMutableMap().putAll(values);
                return this;
            }

            private MapField<String, String> internalGetData() {
                MapField<String, String> mapField = this.data_;
                return mapField == null ? MapField.emptyMapField(DataDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableData() {
                onChanged();
                if (this.data_ == null) {
                    this.data_ = MapField.newMapField(DataDefaultEntryHolder.defaultEntry);
                }
                if (!this.data_.isMutable()) {
                    this.data_ = this.data_.copy();
                }
                return this.data_;
            }

            @Override
            public int getDataCount() {
                return internalGetData().getMap().size();
            }

            @Override
            public boolean containsData(String key) {
                if (key != null) {
                    return internalGetData().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Override
            @Deprecated
            public Map<String, String> getData() {
                return getDataMap();
            }

            @Override
            public Map<String, String> getDataMap() {
                return internalGetData().getMap();
            }

            @Override
            public String getDataOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetData().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            @Override
            public String getDataOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetData().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearData() {
                internalGetMutableData().getMutableMap().clear();
                return this;
            }

            public Builder removeData(String key) {
                if (key != null) {
                    internalGetMutableData().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableData() {
                return internalGetMutableData().getMutableMap();
            }

            public Builder putData(String key, String value) {
                if (key != null) {
                    if (value != null) {
                        internalGetMutableData().getMutableMap().put(key, value);
                        return this;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }

            public Builder putAllData(Map<String, String> values) {
                internalGetMutableData().getMutableMap().putAll(values);
                return this;
            }

            @Override
            public boolean getIsQuiet() {
                return this.isQuiet_;
            }

            public Builder setIsQuiet(boolean value) {
                this.isQuiet_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsQuiet() {
                this.isQuiet_ = false;
                onChanged();
                return this;
            }

            @Override
            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public static AsrFrom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public AsrFrom getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AsrFrom> parser() {
            return PARSER;
        }

        @Override
        public Parser<AsrFrom> getParserForType() {
            return PARSER;
        }
    }

    public interface AsrResultOrBuilder extends MessageOrBuilder {
        boolean containsExtend(String key);

        @Deprecated
        Map<String, String> getExtend();

        int getExtendCount();

        Map<String, String> getExtendMap();

        String getExtendOrDefault(String key, String defaultValue);

        String getExtendOrThrow(String key);

        int getCode();

        int getId();

        boolean getIsEnd();

        boolean getIsFinal();

        String getMessage();

        ByteString getMessageBytes();

        String getSid();

        ByteString getSidBytes();
    }

    public static final class AsrResult extends GeneratedMessageV3 implements AsrResultOrBuilder {
        public static final int CODE_FIELD_NUMBER = 3;
        public static final int EXTEND_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int ISEND_FIELD_NUMBER = 7;
        public static final int ISFINAL_FIELD_NUMBER = 5;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        public static final int SID_FIELD_NUMBER = 1;
        private static final AsrResult DEFAULT_INSTANCE = new AsrResult();
        private static final Parser<AsrResult> PARSER = new AbstractParser<AsrResult>() {
            @Override
            public AsrResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AsrResult(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int code_;
        private MapField<String, String> extend_;
        private int id_;
        private boolean isEnd_;
        private boolean isFinal_;
        private byte memoizedIsInitialized;
        private volatile Object message_;
        private volatile Object sid_;

        private AsrResult(GeneratedMessageV3.Builder<?> builder) {
            super((GeneratedMessageV3.Builder) builder);
            this.memoizedIsInitialized = -1;
        }

        private AsrResult() {
            this.memoizedIsInitialized = -1;
            this.sid_ = "";
            this.id_ = 0;
            this.code_ = 0;
            this.message_ = "";
            this.isFinal_ = false;
            this.isEnd_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AsrResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.sid_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.id_ = input.readInt32();
                            break;
                        case 24:
                            this.code_ = input.readInt32();
                            break;
                        case 34:
                            this.message_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            this.isFinal_ = input.readBool();
                            break;
                        case 50:
                            if ((mutable_bitField0_ & 64) != 64) {
                                this.extend_ = MapField.newMapField(ExtendDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 64;
                            }
                            MapEntry<String, String> extend__ = (MapEntry) input.readMessage(ExtendDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.extend_.getMutableMap().put(extend__.getKey(), extend__.getValue());
                            break;
                        case 56:
                            this.isEnd_ = input.readBool();
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VoiceData.internal_static_com_jalnodor_voice_AsrResult_descriptor;
        }

        @Override
        protected MapField internalGetMapField(int number) {
            if (number == 6) {
                return internalGetExtend();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VoiceData.internal_static_com_jalnodor_voice_AsrResult_fieldAccessorTable.ensureFieldAccessorsInitialized(AsrResult.class, Builder.class);
        }

        @Override
        public String getSid() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.sid_ = s;
            return s;
        }

        @Override
        public ByteString getSidBytes() {
            Object ref = this.sid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sid_ = b;
            return b;
        }

        @Override
        public int getId() {
            return this.id_;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public String getMessage() {
            Object ref = this.message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.message_ = s;
            return s;
        }

        @Override
        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.message_ = b;
            return b;
        }

        @Override
        public boolean getIsFinal() {
            return this.isFinal_;
        }

        @Override
        public boolean getIsEnd() {
            return this.isEnd_;
        }

        private static final class ExtendDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(VoiceData.internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private ExtendDefaultEntryHolder() {
            }
        }

        private MapField<String, String> internalGetExtend() {
            MapField<String, String> mapField = this.extend_;
            return mapField == null ? MapField.emptyMapField(ExtendDefaultEntryHolder.defaultEntry) : mapField;
        }

        @Override
        public int getExtendCount() {
            return internalGetExtend().getMap().size();
        }

        @Override
        public boolean containsExtend(String key) {
            if (key != null) {
                return internalGetExtend().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getExtend() {
            return getExtendMap();
        }

        @Override
        public Map<String, String> getExtendMap() {
            return internalGetExtend().getMap();
        }

        @Override
        public String getExtendOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetExtend().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override
        public String getExtendOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetExtend().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getSidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.sid_);
            }
            int i = this.id_;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            int i2 = this.code_;
            if (i2 != 0) {
                output.writeInt32(3, i2);
            }
            if (!getMessageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.message_);
            }
            boolean z = this.isFinal_;
            if (z) {
                output.writeBool(5, z);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetExtend(), ExtendDefaultEntryHolder.defaultEntry, 6);
            boolean z2 = this.isEnd_;
            if (z2) {
                output.writeBool(7, z2);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getSidBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.sid_);
            }
            int i = this.id_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i);
            }
            int i2 = this.code_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i2);
            }
            if (!getMessageBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.message_);
            }
            boolean z = this.isFinal_;
            if (z) {
                size2 += CodedOutputStream.computeBoolSize(5, z);
            }
            for (Map.Entry<String, String> entry : internalGetExtend().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(6, ExtendDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            boolean z2 = this.isEnd_;
            if (z2) {
                size2 += CodedOutputStream.computeBoolSize(7, z2);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsrResult)) {
                return super.equals(obj);
            }
            AsrResult other = (AsrResult) obj;
            return getSid().equals(other.getSid())
                    && getId() == other.getId()
                    && getCode() == other.getCode()
                    && getMessage().equals(other.getMessage())
                    && getIsFinal() == other.getIsFinal()
                    && getIsEnd() == other.getIsEnd()
                    && internalGetExtend().equals(other.internalGetExtend())
                    && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getSid().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getMessage().hashCode();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + Internal.hashBoolean(getIsFinal());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + Internal.hashBoolean(getIsEnd());
            if (!internalGetExtend().getMap().isEmpty()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + internalGetExtend().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static AsrResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AsrResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AsrResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AsrResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AsrResult parseDelimitedFrom(InputStream input) throws IOException {
            return (AsrResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AsrResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrResult) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AsrResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AsrResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AsrResult) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AsrResult prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AsrResultOrBuilder {
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrResult_descriptor;
            }

            @Override
            protected MapField internalGetMapField(int number) {
                if (number == 6) {
                    return internalGetExtend();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            @Override
            protected MapField internalGetMutableMapField(int number) {
                if (number == 6) {
                    return internalGetMutableExtend();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrResult_fieldAccessorTable.ensureFieldAccessorsInitialized(AsrResult.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = AsrResult.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.sid_ = "";
                this.id_ = 0;
                this.code_ = 0;
                this.message_ = "";
                this.isFinal_ = false;
                this.isEnd_ = false;
                internalGetMutableExtend().clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return VoiceData.internal_static_com_jalnodor_voice_AsrResult_descriptor;
            }

            public AsrResult getDefaultInstanceForType() {
                return AsrResult.getDefaultInstance();
            }

            public AsrResult build() {
                AsrResult result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public AsrResult buildPartial() {
                AsrResult result = new AsrResult(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.sid_ = this.sid_;
                result.id_ = this.id_;
                result.code_ = this.code_;
                result.message_ = this.message_;
                result.isFinal_ = this.isFinal_;
                result.isEnd_ = this.isEnd_;
                result.extend_ = internalGetExtend();
                result.extend_.makeImmutable();
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AsrResult) {
                    return mergeFrom((AsrResult) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AsrResult other) {
                if (other == AsrResult.getDefaultInstance()) {
                    return this;
                }
                if (!other.getSid().isEmpty()) {
                    this.sid_ = other.sid_;
                    onChanged();
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (other.getCode() != 0) {
                    setCode(other.getCode());
                }
                if (!other.getMessage().isEmpty()) {
                    this.message_ = other.message_;
                    onChanged();
                }
                if (other.getIsFinal()) {
                    setIsFinal(other.getIsFinal());
                }
                if (other.getIsEnd()) {
                    setIsEnd(other.getIsEnd());
                }
                internalGetMutableExtend().mergeFrom(other.internalGetExtend());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AsrResult parsedMessage = null;
                try {
                    parsedMessage = (AsrResult) AsrResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AsrResult) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object sid_ = "";

            @Override
            public String getSid() {
                Object ref = this.sid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.sid_ = s;
                return s;
            }

            @Override
            public ByteString getSidBytes() {
                Object ref = this.sid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sid_ = b;
                return b;
            }

            public Builder setSid(String value) {
                if (value != null) {
                    this.sid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSid() {
                this.sid_ = AsrResult.getDefaultInstance().getSid();
                onChanged();
                return this;
            }

            public Builder setSidBytes(ByteString value) {
                if (value != null) {
                    AsrResult.checkByteStringIsUtf8(value);
                    this.sid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private int id_;

            @Override
            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            private int code_;

            @Override
            public int getCode() {
                return this.code_;
            }

            public Builder setCode(int value) {
                this.code_ = value;
                onChanged();
                return this;
            }

            public Builder clearCode() {
                this.code_ = 0;
                onChanged();
                return this;
            }

            private Object message_ = "";

            @Override
            public String getMessage() {
                Object ref = this.message_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.message_ = s;
                return s;
            }

            @Override
            public ByteString getMessageBytes() {
                Object ref = this.message_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.message_ = b;
                return b;
            }

            public Builder setMessage(String value) {
                if (value != null) {
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMessage() {
                this.message_ = AsrResult.getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                if (value != null) {
                    AsrResult.checkByteStringIsUtf8(value);
                    this.message_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private boolean isFinal_;

            @Override
            public boolean getIsFinal() {
                return this.isFinal_;
            }

            public Builder setIsFinal(boolean value) {
                this.isFinal_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsFinal() {
                this.isFinal_ = false;
                onChanged();
                return this;
            }

            private boolean isEnd_;

            @Override
            public boolean getIsEnd() {
                return this.isEnd_;
            }

            public Builder setIsEnd(boolean value) {
                this.isEnd_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsEnd() {
                this.isEnd_ = false;
                onChanged();
                return this;
            }

            private MapField<String, String> extend_;

            private MapField<String, String> internalGetExtend() {
                MapField<String, String> mapField = this.extend_;
                return mapField == null ? MapField.emptyMapField(ExtendDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableExtend() {
                onChanged();
                if (this.extend_ == null) {
                    this.extend_ = MapField.newMapField(ExtendDefaultEntryHolder.defaultEntry);
                }
                if (!this.extend_.isMutable()) {
                    this.extend_ = this.extend_.copy();
                }
                return this.extend_;
            }

            @Override
            public int getExtendCount() {
                return internalGetExtend().getMap().size();
            }

            @Override
            public boolean containsExtend(String key) {
                if (key != null) {
                    return internalGetExtend().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Override
            @Deprecated
            public Map<String, String> getExtend() {
                return getExtendMap();
            }

            @Override
            public Map<String, String> getExtendMap() {
                return internalGetExtend().getMap();
            }

            @Override
            public String getExtendOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetExtend().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            @Override
            public String getExtendOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetExtend().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearExtend() {
                internalGetMutableExtend().getMutableMap().clear();
                return this;
            }

            public Builder removeExtend(String key) {
                if (key != null) {
                    internalGetMutableExtend().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableExtend() {
                return internalGetMutableExtend().getMutableMap();
            }

            public Builder putExtend(String key, String value) {
                if (key != null) {
                    if (value != null) {
                        internalGetMutableExtend().getMutableMap().put(key, value);
                        return this;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }

            public Builder putAllExtend(Map<String, String> values) {
                internalGetMutableExtend().getMutableMap().putAll(values);
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public static AsrResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public AsrResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AsrResult> parser() {
            return PARSER;
        }

        @Override
        public Parser<AsrResult> getParserForType() {
            return PARSER;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fVoiceData.proto\u0012\u0010com.barmak.voice\"\u00fb\u0002\n\u0007AsrFrom\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tbytesData\u0018\u0002 \u0001(\f\u00125\n\u0006common\u0018\u0003 \u0003(\u000b2%.com.barmak.voice.AsrFrom.CommonEntry\u00129\n\bbusiness\u0018\u0004 \u0003(\u000b2'.com.barmak.voice.AsrFrom.BusinessEntry\u00121\n\u0004data\u0018\u0005 \u0003(\u000b2#.com.barmak.voice.AsrFrom.DataEntry\u0012\u000f\n\u0007isQuiet\u0018\u0006 \u0001(\b\u0012\u000e\n\u0006status\u0018\u0007 \u0001(\u0005\u001a-\n\u000bCommonEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a/\n\rBusinessEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a+\n\tDataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00cb\u0001\n\tAsrResult\u0012\u000b\n\u0003sid\u0018\u0001 \u0001(\t\u0012\n\n\u0002id\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004code\u0018\u0003 \u0001(\u0005\u0012\u000f\n\u0007message\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007isFinal\u0018\u0005 \u0001(\b\u0012\r\n\u0005isEnd\u0018\u0007 \u0001(\b\u00127\n\u0006extend\u0018\u0006 \u0003(\u000b2'.com.barmak.voice.AsrResult.ExtendEntry\u001a-\n\u000bExtendEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                VoiceData.descriptor = root;
                return null;
            }
        });
        internal_static_com_jalnodor_voice_AsrFrom_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_jalnodor_voice_AsrFrom_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrFrom_descriptor, new String[]{"Id", "BytesData", "Common", "Business", "Data", "IsQuiet", "Status"});
        internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_descriptor = internal_static_com_jalnodor_voice_AsrFrom_descriptor.getNestedTypes().get(0);
        internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrFrom_CommonEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_descriptor = internal_static_com_jalnodor_voice_AsrFrom_descriptor.getNestedTypes().get(1);
        internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrFrom_BusinessEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_com_jalnodor_voice_AsrFrom_DataEntry_descriptor = internal_static_com_jalnodor_voice_AsrFrom_descriptor.getNestedTypes().get(2);
        internal_static_com_jalnodor_voice_AsrFrom_DataEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrFrom_DataEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_com_jalnodor_voice_AsrResult_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_jalnodor_voice_AsrResult_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrResult_descriptor, new String[]{"Sid", "Id", "Code", "Message", "IsFinal", "IsEnd", "Extend"});
        internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_descriptor = internal_static_com_jalnodor_voice_AsrResult_descriptor.getNestedTypes().get(0);
        internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalnodor_voice_AsrResult_ExtendEntry_descriptor, new String[]{"Key", "Value"});
    }
}
