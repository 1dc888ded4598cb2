package anygetter;

import generator.OutputGenerator;
import mapping.MapEntriesSerializer;
import members.MemberAccessor;

import java.util.Map;

import serialization.ConfigFeature;
import serialization.PropertyDescriptor;
import serialization.SerializerConfig;
import serialization.SerializerContext;
import serialization.ValueSerializer;

/**
 * Writes the Map returned by an "any-getter" accessor, either entry by entry
 * through a Map serializer or through the plain value serializer.
 */
public class MapAnyGetterWriter
{
    /**
     * Method or field used for accessing the Map instance to serialize
     */
    public final MemberAccessor accessor;

    /**
     * Property whose type is reported when the accessor does not return a Map
     */
    public final PropertyDescriptor type;

    /**
     * Serializer assigned
     */
    public ValueSerializer valueSerializer;

    /**
     * Set when the value serializer can write Map entries directly
     */
    public MapEntriesSerializer mapSerializer;
    
    /**
     * mapSerializer is set only when valueSer can write entries. Otherwise it stays null and every
     * value goes through valueSerializer.
     */
    public MapAnyGetterWriter(PropertyDescriptor type,
            MemberAccessor accessor, ValueSerializer valueSer) {
        this.accessor = accessor;
        this.type = type;
        valueSerializer = valueSer;
        // support direct Map serialization
        if (valueSer instanceof MapEntriesSerializer) {
            mapSerializer = (MapEntriesSerializer) valueSer;
        }
    }
    
    public void resolve(SerializerConfig provider)
    {
        // Adjust accessor access according to the access-modifier override setting
        accessor.makeAccessible(provider.isEnabled(
                ConfigFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    @SuppressWarnings("unchecked")
    public void serializeProperties(Object bean, OutputGenerator gen, SerializerContext provider)
    {
        // A null any-getter result writes nothing at all.
        Object value = accessor.getValue(bean);
        if (value == null) {
            return;
        }
        // A non-Map result is reported against the declared property type, naming the accessor and
        // the actual class.
        if (!(value instanceof Map<?,?>)) {
            provider.reportBadDefinition(type.getType(),
            		String.format("Value returned by 'any-getter' %s() not java.util.Map but %s",
                    accessor.getName(), value.getClass().getName()));
        }
        // Writing by entry takes precedence. valueSerializer is used only while mapSerializer is
        // null.
        if (mapSerializer != null) {
            mapSerializer.serializeEntries((Map<String,?>)value, gen, provider);
            return;
        }
        valueSerializer.serialize(value, gen, provider);
    }

    /**
     * valueSerializer is replaced by its contextual form for this property. mapSerializer is
     * updated only when that form writes entries.
     */
    public void resolveContextual(SerializerContext provider)
    {
        // Only contextual serializers are resolved
        if (valueSerializer instanceof ContextualResolvable) {
            ValueSerializer vser = provider.contextualizeSerializer(valueSerializer, type);
            valueSerializer = vser;
            // Keep a direct Map serializer if one was resolved
            if (vser instanceof MapEntriesSerializer) {
                mapSerializer = (MapEntriesSerializer) vser;
            }
        }
    }
}
