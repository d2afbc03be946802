/*
 * Builds a JSON configuration that maps six Unity-side enum types to custom serializers, each
 * turning a constant into its ordinal integer and back. The Json instance registers them as
 * contextual serializers, so they are used only where this module is consulted through contextual
 * lookup. Writing calls encodeInt with the ordinal, and reading calls decodeInt and indexes the
 * enum's values array. Stored numbers therefore keep their meaning only while both sides share the
 * same constant order. The serializer classes are nested, not inner, and hold no state, so they
 * can be created without a UnityJson instance.
 */
package serializers

import com.usercentrics.sdk.unity.model.UnityButtonLayoutType
import com.usercentrics.sdk.unity.model.UnityButtonType
import com.usercentrics.sdk.unity.model.UnityHeaderImageType
import com.usercentrics.sdk.unity.model.UnityLegalLinksSettings
import com.usercentrics.sdk.unity.model.UnitySectionAlignment
import com.usercentrics.sdk.unity.model.UnityUsercentricsLayout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class UnityJson {
    private val json = Json {
        // Keys in incoming objects that no model property matches are skipped instead of failing
        // the decode.
        ignoreUnknownKeys = true
        // Lenient parsing also accepts some input that strict JSON rejects, such as unquoted
        // string values.
        isLenient = true
        // A property typed as one of these enums and marked contextual is routed here; without a
        // registration for its type, such a property has no serializer to resolve at runtime.
        serializersModule = SerializersModule {
                contextual(UnityUsercentricsLayout::class, UnityUsercentricsLayoutSerializer())
                contextual(UnitySectionAlignment::class, UnitySectionAlignmentSerializer())
                contextual(UnityHeaderImageType::class, UnityHeaderImageTypeSerializer())
                contextual(UnityButtonLayoutType::class, UnityButtonLayoutTypeSerializer())
                contextual(UnityButtonType::class, UnityButtonTypeSerializer())
                contextual(UnityLegalLinksSettings::class, UnityLegalLinksSettingsSerializer())
        }
    }

    // Each enum is written and read as its ordinal.
    class UnityUsercentricsLayoutSerializer():KSerializer<UnityUsercentricsLayout> {
        /**
         * The descriptor is named after the enum's simple class name, taken through toString so
         * the nullable simpleName becomes a plain String.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnityUsercentricsLayout::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        /**
         * Index lookup: a stored 2 gives values()[2], the third constant; a negative number, or
         * one equal to the constant count or above, throws an index exception instead of returning
         * a default.
         */
        override fun deserialize(decoder: Decoder): UnityUsercentricsLayout {
            return UnityUsercentricsLayout.values()[decoder.decodeInt()]
        }

        /**
         * Writes the zero-based declaration position, so inserting or reordering constants shifts
         * the meaning of numbers already written.
         */
        override fun serialize(encoder: Encoder, value: UnityUsercentricsLayout) {
            encoder.encodeInt(value.ordinal)
        }
    }

    class UnitySectionAlignmentSerializer():KSerializer<UnitySectionAlignment> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnitySectionAlignment::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): UnitySectionAlignment {
            // A number too large for Int makes decodeInt fail before any lookup happens.
            return UnitySectionAlignment.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: UnitySectionAlignment) {
            // The ordinal is the only data written, so nothing else about the constant survives a
            // round trip.
            encoder.encodeInt(value.ordinal)
        }
    }

    class UnityHeaderImageTypeSerializer():KSerializer<UnityHeaderImageType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnityHeaderImageType::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): UnityHeaderImageType {
            // Only a single integer is read here, so a JSON object or array in this position fails
            // inside decodeInt.
            return UnityHeaderImageType.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: UnityHeaderImageType) {
            encoder.encodeInt(value.ordinal)
        }
    }

    class UnityButtonLayoutTypeSerializer():KSerializer<UnityButtonLayoutType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnityButtonLayoutType::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): UnityButtonLayoutType {
            return UnityButtonLayoutType.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: UnityButtonLayoutType) {
            encoder.encodeInt(value.ordinal)
        }
    }

    class UnityButtonTypeSerializer():KSerializer<UnityButtonType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnityButtonType::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): UnityButtonType {
            return UnityButtonType.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: UnityButtonType) {
            encoder.encodeInt(value.ordinal)
        }
    }

    class UnityLegalLinksSettingsSerializer():KSerializer<UnityLegalLinksSettings> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            UnityLegalLinksSettings::class.simpleName.toString(),
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): UnityLegalLinksSettings {
            // UnityLegalLinksSettings is decoded by index like the enums above, so its constant
            // order fixes the meaning of each stored number.
            return UnityLegalLinksSettings.values()[decoder.decodeInt()]
        }

        override fun serialize(encoder: Encoder, value: UnityLegalLinksSettings) {
            encoder.encodeInt(value.ordinal)
        }
    }
}
