/*
 * Converts the four attributes of an AbstractEAupAllocation (flight level range, period, FIR list
 * and UIR list) to and from a binary stream and XML. initialise builds one AttributeMarshaller per
 * attribute, and it must run before any other method because every conversion uses those fields.
 * In binary form, marshall writes the four values in a fixed order, and the protected unmarshall
 * reads them back in the same order into an instance the caller supplies. In XML form, toXml
 * writes one child element per non-null attribute, and attributeFromXml decodes one child at a
 * time by its element name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AbstractEAupAllocation;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AbstractEAupAllocationMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * The constant names are also the XML element names: toXml writes them with name() and
     * attributeFromXml matches them with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        flRange, period, firs, uirs
    }

    /**
     * Shared singleton; the second constructor argument registers the marshaller as abstract,
     * which fits the public unmarshall and fromXml below that only throw.
     */
    public static final AbstractEAupAllocationMarshaller instance = new AbstractEAupAllocationMarshaller(AbstractEAupAllocation.class, true, false);

    protected AbstractEAupAllocationMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Until this runs, all four fields are null, and every conversion method would throw
        // NullPointerException on them.
        _flRange = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        _period = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller.instance.getTypeMarshaller());
        // FIRs and UIRs each wrap the airspace id marshaller in an ArrayTypeMarshaller, so each
        // list is handled as an array of ids.
        _firs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.airspace.iem.marshaller.fua.AirspaceIdMarshaller.instance.getTypeMarshaller()));
        _uirs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.airspace.iem.marshaller.fua.AirspaceIdMarshaller.instance.getTypeMarshaller()));
    }

    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _firs;
    public AttributeMarshaller<Attributes> _uirs;

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext ctxt) {
        final AbstractEAupAllocation object = AbstractEAupAllocation.class.cast(obj);
        // The binary form has no tags, so this write order is the layout itself and must match the
        // read order in the protected unmarshall exactly.
        _flRange.marshall(object.getFlRange(), stream, ctxt);
        _period.marshall(object.getPeriod(), stream, ctxt);
        _firs.marshall(object.getFirs(), stream, ctxt);
        _uirs.marshall(object.getUirs(), stream, ctxt);
    }

    @Override
    public AbstractEAupAllocation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Fills an existing object instead of creating one; because it is protected, a subclass
     * marshaller can call it on the concrete instance it has built.
     */
    protected void unmarshall(final AbstractEAupAllocation object, final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        object.setFlRange(_flRange.unmarshall(stream, ctxt));
        object.setPeriod(_period.unmarshall(stream, ctxt));
        object.setFirs(_firs.unmarshall(stream, ctxt));
        object.setUirs(_uirs.unmarshall(stream, ctxt));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext ctxt) {
        final AbstractEAupAllocation object = AbstractEAupAllocation.class.cast(obj);
        // A null attribute produces no element at all, so reading the XML back leaves that setter
        // uncalled.
        if (object.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(object.getFlRange(), stream, ctxt);
            stream.endNode();
        }
        if (object.getPeriod() != null) {
            stream.startNode(Attributes.period.name());
            _period.toXml(object.getPeriod(), stream, ctxt);
            stream.endNode();
        }
        if (object.getFirs() != null) {
            stream.startNode(Attributes.firs.name());
            _firs.toXml(object.getFirs(), stream, ctxt);
            stream.endNode();
        }
        if (object.getUirs() != null) {
            stream.startNode(Attributes.uirs.name());
            _uirs.toXml(object.getUirs(), stream, ctxt);
            stream.endNode();
        }
    }

    @Override
    public AbstractEAupAllocation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Decodes the single child element the stream is currently on, so the caller must already have
     * moved down to it; it either returns true or throws.
     */
    protected boolean attributeFromXml(final AbstractEAupAllocation object, final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        boolean result = false;
        Attributes attr = null;
        try {
            // For an unknown name such as "foo", valueOf throws before attr is assigned, so the
            // catch ignores it, result stays false and the check below throws an error that names
            // the class.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {
            case flRange:
                object.setFlRange(_flRange.fromXml(stream, ctxt));
                result = true;
                break;
            case period:
                object.setPeriod(_period.fromXml(stream, ctxt));
                result = true;
                break;
            case firs:
                object.setFirs(_firs.fromXml(stream, ctxt));
                result = true;
                break;
            case uirs:
                object.setUirs(_uirs.fromXml(stream, ctxt));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException ix) {
            // A non-null attr means the exception came from a nested fromXml or a setter, so it is
            // passed on unchanged.
            if (attr != null) {
                throw ix;
            }
        };
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractEAupAllocation");
        }
        return result;
    }

}
