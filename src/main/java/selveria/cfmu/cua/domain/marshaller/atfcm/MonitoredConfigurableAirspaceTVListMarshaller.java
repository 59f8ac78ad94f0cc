package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MonitoredConfigurableAirspaceTV;
import selveria.cfmu.cua.domain.atfcm.MonitoredConfigurableAirspaceTVList;

/**
 * This class is responsible of the serialisation and unserialisation operations for the class
 * {@link MonitoredConfigurableAirspaceTVList}.
 */

public class MonitoredConfigurableAirspaceTVListMarshaller extends MonitoredTVListMarshaller
{
    /**
     * Single shared instance; the constructor is protected, so callers use this field. The flags
     * mark the type as neither abstract nor final.
     */
    public static final MonitoredConfigurableAirspaceTVListMarshaller instance =
            new MonitoredConfigurableAirspaceTVListMarshaller(
                    MonitoredConfigurableAirspaceTVList.class, false, false);

    /**
     * Null until initialise() runs, so marshalling before then fails on this field.
     */
    public AttributeMarshaller<Attributes> _monitoredTVs;

    /**
     * Constant names are also the XML element names. toXml writes name() and attributeFromXml
     * looks nodes up with valueOf, so renaming a constant renames the element and stops older
     * documents from being read.
     */
    public enum Attributes {
        monitoredTVs
    }

    /**
     * Constructor (protected, as marshallers are singletons).
     * 
     * @param type the class of objects that this cn marshall
     * @param isAbstract if this class is abstract
     * @param isFinal if this class is final
     */
    protected MonitoredConfigurableAirspaceTVListMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the {@link AttributeMarshaller}s.
     */
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        // Inherited attribute marshallers are set up before this class's own.
        super.initialise();

        // Array elements go through the type marshaller of
        // MonitoredConfigurableAirspaceTVMarshaller.instance. The raw AttributeMarshaller plus
        // cast is why the unchecked warning is suppressed.
        this._monitoredTVs = (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                new ArrayTypeMarshaller(
                        MonitoredConfigurableAirspaceTVMarshaller.instance.getTypeMarshaller()));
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
        // The binary layout is the superclass fields followed by monitoredTVs. unmarshall must
        // read in exactly this order, or every later value is misread.
        super.marshall(o, stream, context);

        final MonitoredConfigurableAirspaceTVList value =
                MonitoredConfigurableAirspaceTVList.class.cast(o);

        this._monitoredTVs.marshall(value.getMonitoredTVs(), stream, context);
    }

    /**
     * Unmarshall the object from a binary stream
     * 
     * @param stream the stream from which it is unmarshalled
     * @param context the context in which the serialisation is taking place
     * @return The unmarshalled object
     */
    public MonitoredConfigurableAirspaceTVList unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        final MonitoredConfigurableAirspaceTVList value = new MonitoredConfigurableAirspaceTVList();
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
    protected void unmarshall(MonitoredConfigurableAirspaceTVList value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads in the order marshall wrote: inherited fields first, then the array.
        super.unmarshall(value, stream, context);

        value.setMonitoredTVs((MonitoredConfigurableAirspaceTV[]) this._monitoredTVs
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
        super.toXml(o, stream, context);

        final MonitoredConfigurableAirspaceTVList value =
                MonitoredConfigurableAirspaceTVList.class.cast(o);

        // A null array writes no element at all, so reading it back leaves the field as the no-arg
        // constructor set it.
        if (value.getMonitoredTVs() != null) {
            stream.startNode(Attributes.monitoredTVs.name());
            this._monitoredTVs.toXml(value.getMonitoredTVs(), stream, context);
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
    public MonitoredConfigurableAirspaceTVList fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        // Child elements may come in any order and are dispatched by name. A repeated element
        // calls the setter again, so the last one wins.
        final MonitoredConfigurableAirspaceTVList value = new MonitoredConfigurableAirspaceTVList();
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            // The result is ignored. An unknown element throws from here before moveUp runs, which
            // aborts the whole read.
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
    protected boolean attributeFromXml(MonitoredConfigurableAirspaceTVList value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for names outside Attributes. It is caught
            // so that inherited attribute names can still be handled by the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case monitoredTVs:
                value.setMonitoredTVs((MonitoredConfigurableAirspaceTV[]) this._monitoredTVs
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

        if (!result) {
            // Inherited attributes are tried only when this class did not claim the name.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // A name unknown here and in the superclass fails the read with this message.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + MonitoredConfigurableAirspaceTVList.class.getSimpleName());
        }

        return result;
    }

}
