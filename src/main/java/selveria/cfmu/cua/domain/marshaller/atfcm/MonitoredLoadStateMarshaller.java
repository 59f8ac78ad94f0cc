package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.LoadState;
import selveria.cfmu.cua.domain.atfcm.MonitoredLoadState;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * This class is responsible of the serialisation and unserialisation operations for the class
 * {@link MonitoredLoadState}.
 */

public class MonitoredLoadStateMarshaller extends ClassMarshaller
{
    /**
     * Single shared instance, used for the load-state arrays of
     * MonitoredConfigurableAirspaceTVMarshaller.
     */
    public static final MonitoredLoadStateMarshaller instance = new MonitoredLoadStateMarshaller(
            MonitoredLoadState.class, false, false);

    /**
     * These three stay null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _startTime;
    public AttributeMarshaller<Attributes> _endTime;
    public AttributeMarshaller<Attributes> _worstLoadStates;

    /**
     * Constant names are also the XML element names. toXml uses name() and attributeFromXml uses
     * valueOf, so renaming a constant breaks reading of existing documents.
     */
    public enum Attributes {
        startTime,
        endTime,
        worstLoadStates
    }

    /**
     * Constructor (protected, as marshallers are singletons).
     * 
     * @param type the class of objects that this cn marshall
     * @param isAbstract if this class is abstract
     * @param isFinal if this class is final
     */
    protected MonitoredLoadStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the {@link AttributeMarshaller}s.
     */
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();

        // Start and end times share the same TimeHHMM type marshaller.
        this._startTime = (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                TimeHHMMMarshaller.instance.getTypeMarshaller());
        this._endTime = (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                TimeHHMMMarshaller.instance.getTypeMarshaller());
        // Array elements use an EnumTypeMarshaller built on LoadStateMarshaller.instance itself,
        // not on its getTypeMarshaller().
        this._worstLoadStates = (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                new ArrayTypeMarshaller(
                        new EnumTypeMarshaller(LoadStateMarshaller.instance)));
    }

    /**
     * Marshall an object into a binary stream
     * 
     * @param o the object to be marshalled
     * @param stream the stream into which it is marshalled
     * @param context the context in which the serialisation is taking place
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // This class extends ClassMarshaller directly and calls no super.marshall. The binary form
        // is just startTime, endTime, worstLoadStates, in that order.
        final MonitoredLoadState value = MonitoredLoadState.class.cast(o);

        this._startTime.marshall(value.getStartTime(), stream, context);
        this._endTime.marshall(value.getEndTime(), stream, context);
        this._worstLoadStates.marshall(value.getWorstLoadStates(), stream, context);
    }

    /**
     * Unmarshall the object from a binary stream
     * 
     * @param stream the stream from which it is unmarshalled
     * @param context the context in which the serialisation is taking place
     * @return The unmarshalled object
     */
    public MonitoredLoadState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        final MonitoredLoadState value = new MonitoredLoadState();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * <p>
     * This version allow to specify an existing object to unmarshall the stream into
     * </p>
     * 
     * @param value The deserialised object
     * @param stream the stream from which it is unmarhsalled
     * @param context the context in which the serialisation is taking place
     */
    protected void unmarshall(MonitoredLoadState value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Must read in the same order marshall wrote, or the values shift into the wrong fields.
        value.setStartTime((TimeHHMM) this._startTime.unmarshall(stream, context));
        value.setEndTime((TimeHHMM) this._endTime.unmarshall(stream, context));
        value.setWorstLoadStates((LoadState[]) this._worstLoadStates
                .unmarshall(stream, context));
    }

    /**
     * Marshall an object into an XMl stream
     * 
     * @param o the object to be marshalled
     * @param stream the stream into which it is marshalled
     * @param context the context in which the serialisation is taking place
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        final MonitoredLoadState value = MonitoredLoadState.class.cast(o);

        // A null field produces no element, so on reading it keeps the no-arg constructor's value.
        if (value.getStartTime() != null) {
            stream.startNode(Attributes.startTime.name());
            this._startTime.toXml(value.getStartTime(), stream, context);
            stream.endNode();
        }
        if (value.getEndTime() != null) {
            stream.startNode(Attributes.endTime.name());
            this._endTime.toXml(value.getEndTime(), stream, context);
            stream.endNode();
        }
        if (value.getWorstLoadStates() != null) {
            stream.startNode(Attributes.worstLoadStates.name());
            this._worstLoadStates.toXml(value.getWorstLoadStates(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall the object from a XMl stream
     * 
     * @param stream the stream from which it is unmarshalled
     * @param context the context in which the serialisation is taking place
     * @return The unmarshalled object
     */
    public MonitoredLoadState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children may come in any order. A repeated element overwrites the earlier value.
        final MonitoredLoadState value = new MonitoredLoadState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            // An unknown element throws from here before moveUp, aborting the read.
            this.attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * <p>
     * This version allow to specify an existing object to unmarshall the stream into
     * </p>
     * 
     * @param value The deserialised object
     * @param stream the stream from which it is unmarhsalled
     * @param context the context in which the serialisation is taking place
     * @return {@code true} if one of the node is processed, otherwise {@code false}
     */
    protected boolean attributeFromXml(MonitoredLoadState value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes. It is caught
            // so the error below can report the node name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case startTime:
                value.setStartTime((TimeHHMM) this._startTime.fromXml(stream, context));
                result = true;
                break;
            case endTime:
                value.setEndTime((TimeHHMM) this._endTime.fromXml(stream, context));
                result = true;
                break;
            case worstLoadStates:
                value.setWorstLoadStates((LoadState[]) this._worstLoadStates
                        .fromXml(stream, context));
                result = true;
                break;
            }

        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        // There is no superclass fallback here, so any name other than the three Attributes fails
        // the read.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + MonitoredLoadState.class.getSimpleName());
        }

        return result;
    }

}
