package anygetter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

/**
 * Writes the Map returned by an "any-getter" accessor, either entry by entry
 * through a Map serializer or through the plain value serializer.
 */
public class MapAnyGetterWriter
{
    /**
     * Method or field used for accessing the Map instance to serialize
     */
    public final AnnotatedMember accessor;

    /**
     * Property whose type is reported when the accessor does not return a Map
     */
    public final BeanProperty type;

    /**
     * Serializer assigned
     */
    public JsonSerializer valueSerializer;

    /**
     * Set when the value serializer can write Map entries directly
     */
    public MapSerializer mapSerializer;
    
    /**
     * mapSerializer is set only when valueSer can write entries. Otherwise it stays null and every
     * value goes through valueSerializer.
     */
    public MapAnyGetterWriter(BeanProperty type,
            AnnotatedMember accessor, JsonSerializer valueSer) {
        this.accessor = accessor;
        this.type = type;
        valueSerializer = valueSer;
        // support direct Map serialization
        if (valueSer instanceof MapSerializer) {
            mapSerializer = (MapSerializer) valueSer;
        }
    }
    
    public void resolve(SerializationConfig provider)
    {
        // Adjust accessor access according to the access-modifier override setting
        accessor.fixAccess(provider.isEnabled(
                MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    @SuppressWarnings("unchecked")
    public void serializeProperties(Object bean, JsonGenerator gen, SerializerProvider provider)
        throws IOException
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
            mapSerializer.serializeWithoutTypeInfo((Map<String,?>)value, gen, provider);
            return;
        }
        valueSerializer.serialize(value, gen, provider);
    }

    /**
     * valueSerializer is replaced by its contextual form for this property. mapSerializer is
     * updated only when that form writes entries.
     */
    public void resolveContextual(SerializerProvider provider)
        throws JsonMappingException
    {
        // Only contextual serializers are resolved
        if (valueSerializer instanceof ContextualSerializer) {
            JsonSerializer vser = provider.handlePrimaryContextualization(valueSerializer, type);
            valueSerializer = vser;
            // Keep a direct Map serializer if one was resolved
            if (vser instanceof MapSerializer) {
                mapSerializer = (MapSerializer) vser;
            }
        }
    }
}
