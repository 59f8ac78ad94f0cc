/*
 * Converts StatsGroups objects, a name and an array of StatsSeries, to and from a binary stream
 * and XML. Call initialise on the shared instance before use, because it builds both attribute
 * marshallers. The series array is handled by an ArrayTypeMarshaller wrapped around
 * StatsSeriesMarshaller's type marshaller. marshall writes name then series, and unmarshall reads
 * them in that order, so the two must change together. XML writing skips null attributes, and XML
 * reading sets only the attributes whose elements are present.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.StatsGroups;
import selveria.cfmu.e_helpdesk.iem.StatsSeries;

@SuppressWarnings({"rawtypes","unchecked"})
public final class StatsGroupsMarshaller extends ClassMarshaller {

    public static enum Attributes {
        /**
         * The constant names are the XML element names written by toXml and matched by
         * attributeFromXml.
         */
        name, series
    }
    
    public static final StatsGroupsMarshaller instance = new StatsGroupsMarshaller(StatsGroups.class, false, true);
    
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _series;

    protected StatsGroupsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each array entry is delegated to StatsSeriesMarshaller, so its format nests inside this
        // one. The StatsSeries[] casts in both read paths throw ClassCastException if this
        // marshaller yields any other type.
        _series = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StatsSeriesMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final StatsGroups value = StatsGroups.class.cast(o);
        _name.marshall(value.getName(), stream, context);
        // Unlike toXml, the binary path passes name and series on even when they are null, leaving
        // that case to AttributeMarshaller.
        _series.marshall(value.getSeries(), stream, context);
    }

    public StatsGroups unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final StatsGroups value = new StatsGroups();
        // The protected overload fills the new object, so the field reading lives in one place.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final StatsGroups value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setName((String) _name.unmarshall(stream, context));
        value.setSeries((StatsSeries[]) _series.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final StatsGroups value = StatsGroups.class.cast(o);
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        // A null array emits no element, so reading back leaves series unset. A non-null but empty
        // array still gets a series element.
        if (value.getSeries() != null) {
            stream.startNode(Attributes.series.name());
            _series.toXml(value.getSeries(), stream, context);
            stream.endNode();
        }
    }

    public StatsGroups fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final StatsGroups value = new StatsGroups();
        // moveDown and moveUp bracket each child, so the cursor is back on this element before
        // hasMoreChildren is asked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final StatsGroups value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name. It is caught so
            // the throw below can report the name. The same exception coming from reading name or
            // series is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;
            case series:
                value.setSeries((StatsSeries[]) _series.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing => continue;
        }
        // Reached with result false only when the name matched no constant, e.g. a "groups" child
        // gives "No attribute groups in class StatsGroups".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + StatsGroups.class.getSimpleName());
        }
        return result;
    }

}
