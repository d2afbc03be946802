/*
 * Defines a second JSON configuration whose module registers ordinal-based contextual serializers
 * for eight consent, service, label, status, choice and image enum types. Each serializer encodes
 * a constant as its ordinal and decodes an integer by indexing the enum's values array. This ties
 * every stored number to declaration order. The nested serializer classes carry no state and do
 * not depend on the enclosing instance.
 */
package serializers

import context.ConsentContext
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import labels.LabelEnum
import service.ServiceEnum
import images.ImageEnum
import choices.ChoiceEnum
import choices.ConsentEnum
import choices.StatusEnum

class UsercentricsJson {
    /**
     * Only the module is set, so default settings apply: an object key with no matching property
     * raises a decoding error, and non-standard literals such as unquoted strings are refused.
     */
    private val json = Json {
        serializersModule = SerializersModule {
                contextual(ConsentContext::class, ConsentContextSerializer())
                contextual(ServiceEnum::class, ServiceEnumSerializer())
                contextual(ConsentEnum::class, ConsentEnumSerializer())
                contextual(LabelEnum::class, LabelEnumSerializer())
                // Registering ConsentDisclosureType here applies the ordinal scheme to an imported
                // type as well, but only where a property of that type is resolved contextually.
                contextual(ConsentDisclosureType::class, ConsentDisclosureTypeSerializer())
                contextual(StatusEnum::class, StatusEnumSerializer())
                contextual(ChoiceEnum::class, ChoiceEnumSerializer())
                contextual(ImageEnum::class, ImageEnumSerializer())
        }
    }

    // Each enum is written and read as its ordinal.
    class ConsentContextSerializer:KSerializer<ConsentContext>{
        /**
         * The descriptor name is ConsentContext's simple class name, passed through toString so
         * the nullable simpleName becomes a non-null String.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ConsentContext::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder):ConsentContext{
            // Example: a JSON value 0 yields the first ConsentContext constant; a value equal to
            // the number of constants throws an index exception.
            return ConsentContext.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ConsentContext) {
            // A round trip returns the same constant only while the constant list is unchanged,
            // because the ordinal written and the values() index read then agree.
            encoder.encodeInt(value.ordinal)
        }
    }

    class ServiceEnumSerializer:KSerializer<ServiceEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ServiceEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): ServiceEnum{
            // A non-numeric token makes decodeInt fail before the lookup is attempted.
            return ServiceEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ServiceEnum){
            encoder.encodeInt(value.ordinal)
        }
    }

    class ConsentEnumSerializer:KSerializer<ConsentEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ConsentEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): ConsentEnum{
            return ConsentEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ConsentEnum){
            encoder.encodeInt(value.ordinal)
        }
    }

    class LabelEnumSerializer:KSerializer<LabelEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            LabelEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): LabelEnum{
            return LabelEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: LabelEnum){
            encoder.encodeInt(value.ordinal)
        }
    }

    class ConsentDisclosureTypeSerializer:KSerializer<ConsentDisclosureType>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ConsentDisclosureType::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): ConsentDisclosureType{
            // Stored numbers for this imported type depend on its constant order, so any
            // reordering of that enum changes what existing data decodes to.
            return ConsentDisclosureType.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ConsentDisclosureType){
            encoder.encodeInt(value.ordinal)
        }
    }

    class StatusEnumSerializer:KSerializer<StatusEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            StatusEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): StatusEnum{
            // Out-of-range input surfaces as an exception from the array access, not from the
            // decoder.
            return StatusEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: StatusEnum){
            encoder.encodeInt(value.ordinal)
        }
    }

    class ChoiceEnumSerializer:KSerializer<ChoiceEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ChoiceEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): ChoiceEnum{
            // values() allocates a new array on each call, so every decode copies the constant
            // list.
            return ChoiceEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ChoiceEnum){
            encoder.encodeInt(value.ordinal)
        }
    }

    class ImageEnumSerializer:KSerializer<ImageEnum>{
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            ImageEnum::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): ImageEnum{
            return ImageEnum.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: ImageEnum){
            // Writes the ordinal as a JSON number, so the output holds integers, not constant
            // names.
            encoder.encodeInt(value.ordinal)
        }
    }
}
