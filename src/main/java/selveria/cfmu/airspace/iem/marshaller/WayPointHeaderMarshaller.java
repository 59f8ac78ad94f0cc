/*
 * Converts WayPointHeader objects to and from a positional binary stream and an XML tree, adding
 * icaoId and a string array nasCodes to the fields handled by PointHeaderMarshaller. marshall,
 * toXml and the protected unmarshall run the superclass part first, and attributeFromXml passes
 * names it does not own up to the superclass. The AttributeMarshaller fields exist only after
 * initialise, so it must run before any conversion.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.WayPointHeader;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller of the WayPointHeader class.
 * 
 */
public final class WayPointHeaderMarshaller extends PointHeaderMarshaller {

    /**
     * Singleton marshaller of class WayPointHeader.
     */
    public static final WayPointHeaderMarshaller instance = new WayPointHeaderMarshaller(
            WayPointHeader.class, false, true);

    /**
     * Both converters stay null until initialise.
     */
    public AttributeMarshaller<Attributes> _icaoId;
    public AttributeMarshaller<Attributes> _nasCodes;

    /**
     * Enumeration of the attributes.
     */
    public enum Attributes {
        /**
         * Only icaoId and nasCodes have cases below; uuid, uid and any other name go to the
         * superclass.
         */
        uuid, uid, icaoId, nasCodes
    }

    /**
     * Constructor.
     * 
     * @param type
     *            the marshalled type
     * @param isAbstract
     *            is the marshalled type abstract?
     * @param isFinal
     *            is the marshalled type final?
     */
    protected WayPointHeaderMarshaller(final Class<?> type,
            final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * icaoId uses the shared string marshaller; nasCodes wraps it in an ArrayTypeMarshaller, whose
     * result the readers cast to String[].
     */
    @Override
    public void initialise() {
        super.initialise();

        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _nasCodes = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Superclass fields precede these two in the stream, the same position unmarshall reads
        // them from.
        super.marshall(o, stream, context);

        WayPointHeader value = WayPointHeader.class.cast(o);

        // icaoId before nasCodes is the layout unmarshall expects; swapping only one side makes
        // the string converter read array data and vice versa.
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _nasCodes.marshall(value.getNasCodes(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WayPointHeader unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        WayPointHeader value = new WayPointHeader();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the given object from the given stream.
     * 
     * @param value
     *            the object to unmarshall
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(final WayPointHeader value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setIcaoId((String) _icaoId.unmarshall(stream, context));
        // Expects a String[] from the array converter; the cast fails if it builds any other array
        // type.
        value.setNasCodes((String[]) _nasCodes.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        WayPointHeader value = WayPointHeader.class.cast(o);

        // A null property writes no node, so reading back leaves its setter uncalled.
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }

        if (value.getNasCodes() != null) {
            stream.startNode(Attributes.nasCodes.name());
            _nasCodes.toXml(value.getNasCodes(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WayPointHeader fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        WayPointHeader value = new WayPointHeader();

        // moveDown and moveUp bracket each child, so the stream is back on the WayPointHeader node
        // before hasMoreChildren is asked again; children may come in any order.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Initialise an attribute content.
     * 
     * @param value
     *            the object to initialise
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     * @return <code>true</code> if the value is assigned
     * @throws IllegalArgumentException
     *             if no attribute matches the current node
     */
    protected boolean attributeFromXml(final WayPointHeader value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes before
            // attribute is set, and the catch then leaves that name to the superclass; the same
            // exception thrown after attribute is set comes from reading or setting a value and
            // propagates.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case icaoId:
                value.setIcaoId((String) _icaoId.fromXml(stream, context));
                result = true;
                break;

            case nasCodes:
                value.setNasCodes((String[]) _nasCodes.fromXml(stream, context));
                result = true;
                break;

            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown here, left to the super class
        }

        // Covers uuid, uid and every name not in Attributes.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // No class in the chain owns the node, so fromXml aborts with a message naming it and
        // WayPointHeader.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + WayPointHeader.class.getSimpleName());
        }

        return result;
    }
}
