/*
 * Converts Aerodrome objects to and from a binary stream and an XML tree, adding name, display
 * name, coordinates and aerodrome type to the fields handled by the temporal-object parent. The
 * binary writer and reader both run the parent first and then go through the four fields in the
 * same fixed order. XML output emits one child node per non-null field. On reading, each child is
 * dispatched by name in attributeFromXml, and any name not set here is passed to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AerodromeType;
import selveria.cfmu.cua.domain.env.map.Aerodrome;
import selveria.cfmu.cua.domain.env.map.Coordinates;
import selveria.cfmu.cua.domain.marshaller.env.AerodromeTypeMarshaller;

public class AerodromeMarshaller extends TemporalObjectMarshaller {

    /**
     * Shared instance; initialise must run on it before use, because the four attribute
     * marshallers are null until then.
     */
    public static final AerodromeMarshaller   instance    = new AerodromeMarshaller(Aerodrome.class, false, false);

    public enum Attributes {
        /**
         * uid, bid and validityPeriod are listed here but have no case in the switch, so those
         * names pass valueOf, reach the default branch and are handed to the parent.
         */
        uid, bid, validityPeriod, name, displayName, coordinates, type;
    }

    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _displayName;
    public AttributeMarshaller<Attributes> _coordinates;
    public AttributeMarshaller<Attributes> _type;

    protected AerodromeMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Name and display name share the same string marshaller, while type wraps the
        // aerodrome-type marshaller in EnumTypeMarshaller because the value is an enum.
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _coordinates = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AerodromeTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent's fields come first in the stream; unmarshall reads in the same order, so any
        // new field must be added at the same position in both methods.
        super.marshall(o, stream, context);
        final Aerodrome value = Aerodrome.class.cast(o);
        _name.marshall(value.getName(), stream, context);
        _displayName.marshall(value.getDisplayName(), stream, context);
        _coordinates.marshall(value.getCoordinates(), stream, context);
        _type.marshall(value.getType(), stream, context);
    }

    @Override
    public Aerodrome unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final Aerodrome value = new Aerodrome();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The read order name, displayName, coordinates, type must match marshall exactly, because the
     * binary stream carries no field names.
     */
    protected void unmarshall(final Aerodrome value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setName((String) _name.unmarshall(stream, context));
        value.setDisplayName((String) _displayName.unmarshall(stream, context));
        value.setCoordinates((Coordinates) _coordinates.unmarshall(stream, context));
        value.setType((AerodromeType) _type.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final Aerodrome value = Aerodrome.class.cast(o);
        // Each field is written only when non-null, so an absent name leaves no node and fromXml
        // leaves that property unset.
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getDisplayName() != null) {
            stream.startNode(Attributes.displayName.name());
            _displayName.toXml(value.getDisplayName(), stream, context);
            stream.endNode();
        }
        if (value.getCoordinates() != null) {
            stream.startNode(Attributes.coordinates.name());
            _coordinates.toXml(value.getCoordinates(), stream, context);
            stream.endNode();
        }
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Aerodrome fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final Aerodrome value = new Aerodrome();
        // The cursor moves into each child in turn and moveUp brings it back to this element's
        // level before hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final Aerodrome value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside the enum makes valueOf throw while attribute is still null, and that
            // exception is ignored so the parent can try the name; an exception thrown after
            // attribute is set comes from a field marshaller and is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case displayName:
                    value.setDisplayName((String) _displayName.fromXml(stream, context));
                    result = true;
                    break;
                case coordinates:
                    value.setCoordinates((Coordinates) _coordinates.fromXml(stream, context));
                    result = true;
                    break;
                case type:
                    value.setType((AerodromeType) _type.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            //nothing to do
        }
        // Example: a node named uid matches the enum, falls to default with result false, and is
        // parsed here by the parent; if the parent also declines, the method throws "No attribute
        // uid in class Aerodrome".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
            }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "Aerodrome");
        }
        return result;
    }

}
