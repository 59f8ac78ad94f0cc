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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.AirspaceConfiguration;
import selveria.cfmu.cua.domain.atfcm.MonitoredConfigurableAirspaceTV;
import selveria.cfmu.cua.domain.atfcm.MonitoredLoadState;
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * This class is responsible of the serialisation and unserialisation operations for the class
 * {@link MonitoredConfigurableAirspaceTV}.
 */

public class MonitoredConfigurableAirspaceTVMarshaller extends MonitoredTVMarshaller
{
    /**
     * Single shared instance. It is also what MonitoredConfigurableAirspaceTVListMarshaller uses
     * for its array elements.
     */
    public static final MonitoredConfigurableAirspaceTVMarshaller instance =
            new MonitoredConfigurableAirspaceTVMarshaller(MonitoredConfigurableAirspaceTV.class,
                    false, false);

    /**
     * These four stay null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _tvMonitoring;
    public AttributeMarshaller<Attributes> _monitoredLoadStates;
    public AttributeMarshaller<Attributes> _monitoredRegulations;
    public AttributeMarshaller<Attributes> _monitoredPeriods;

    /**
     * Constant names are also the XML element names, written with name() and read back with
     * valueOf. Renaming one breaks reading of existing documents.
     */
    public enum Attributes {
        /**
         * tvId, refLocationId and protectedAerodromeId have no case in attributeFromXml and are
         * never written by toXml here. Such nodes leave the switch with result false and are
         * passed to super.attributeFromXml.
         */
        tvId,
        refLocationId,
        protectedAerodromeId,
        tvMonitoring,
        monitoredLoadStates,
        monitoredRegulations,
        monitoredPeriods
    }

    /**
     * Constructor (protected, as marshallers are singletons).
     * 
     * @param type the class of objects that this cn marshall
     * @param isAbstract if this class is abstract
     * @param isFinal if this class is final
     */
    protected MonitoredConfigurableAirspaceTVMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the {@link AttributeMarshaller}s.
     */
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        // Superclass attribute marshallers are initialised first.
        super.initialise();

        // tvMonitoring is a single AirspaceConfiguration. The other three attributes are arrays
        // wrapped in ArrayTypeMarshaller.
        this._tvMonitoring =
                (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                        AirspaceConfigurationMarshaller.instance.getTypeMarshaller());
        this._monitoredLoadStates =
                (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                        new ArrayTypeMarshaller(
                                MonitoredLoadStateMarshaller.instance.getTypeMarshaller()));
        this._monitoredRegulations =
                (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                        new ArrayTypeMarshaller(
                                MonitoredRegulationMarshaller.instance.getTypeMarshaller()));
        this._monitoredPeriods =
                (AttributeMarshaller<Attributes>) new AttributeMarshaller(
                        new ArrayTypeMarshaller(
                                PeriodMarshaller.instance.getTypeMarshaller()));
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
        // Binary layout is superclass fields, then tvMonitoring, monitoredLoadStates,
        // monitoredRegulations, monitoredPeriods. A new field must take the same position here and
        // in unmarshall, and any change alters the format of previously written data.
        super.marshall(o, stream, context);

        final MonitoredConfigurableAirspaceTV value =
                MonitoredConfigurableAirspaceTV.class.cast(o);

        this._tvMonitoring.marshall(value.getTvMonitoring(), stream, context);
        this._monitoredLoadStates.marshall(value.getMonitoredLoadStates(), stream, context);
        this._monitoredRegulations.marshall(value.getMonitoredRegulations(), stream, context);
        this._monitoredPeriods.marshall(value.getMonitoredPeriods(), stream, context);
    }

    /**
     * Unmarshall the object from a binary stream
     * 
     * @param stream the stream from which it is unmarshalled
     * @param context the context in which the serialisation is taking place
     * @return The unmarshalled object
     */
    public MonitoredConfigurableAirspaceTV unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        final MonitoredConfigurableAirspaceTV value = new MonitoredConfigurableAirspaceTV();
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
    protected void unmarshall(MonitoredConfigurableAirspaceTV value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Mirrors marshall exactly: inherited fields, then the four attributes in the same order.
        super.unmarshall(value, stream, context);

        value.setTvMonitoring((AirspaceConfiguration) this._tvMonitoring.unmarshall(stream, context));
        value.setMonitoredLoadStates((MonitoredLoadState[]) this._monitoredLoadStates
                .unmarshall(stream, context));
        value.setMonitoredRegulations((MonitoredRegulation[]) this._monitoredRegulations
                .unmarshall(stream, context));
        value.setMonitoredPeriods((Period[]) this._monitoredPeriods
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

        final MonitoredConfigurableAirspaceTV value =
                MonitoredConfigurableAirspaceTV.class.cast(o);

        // Each null attribute is left out of the XML entirely. On reading, the field keeps
        // whatever the no-arg constructor set.
        if (value.getTvMonitoring() != null) {
            stream.startNode(Attributes.tvMonitoring.name());
            this._tvMonitoring.toXml(value.getTvMonitoring(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredLoadStates() != null) {
            stream.startNode(Attributes.monitoredLoadStates.name());
            this._monitoredLoadStates.toXml(value.getMonitoredLoadStates(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredRegulations() != null) {
            stream.startNode(Attributes.monitoredRegulations.name());
            this._monitoredRegulations.toXml(value.getMonitoredRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredPeriods() != null) {
            stream.startNode(Attributes.monitoredPeriods.name());
            this._monitoredPeriods.toXml(value.getMonitoredPeriods(), stream, context);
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
    public MonitoredConfigurableAirspaceTV fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        // Children may appear in any order. A repeated element overwrites the earlier value
        // through the setter.
        final MonitoredConfigurableAirspaceTV value = new MonitoredConfigurableAirspaceTV();
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            // An unrecognised element throws from here, ending the read before moveUp.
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
    protected boolean attributeFromXml(MonitoredConfigurableAirspaceTV value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An IllegalArgumentException from valueOf for a name outside Attributes is caught, so
            // the superclass can still recognise its own names.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case tvMonitoring:
                value.setTvMonitoring((AirspaceConfiguration) this._tvMonitoring.fromXml(stream,
                        context));
                result = true;
                break;
            case monitoredLoadStates:
                value.setMonitoredLoadStates((MonitoredLoadState[]) this._monitoredLoadStates
                        .fromXml(stream, context));
                result = true;
                break;
            case monitoredRegulations:
                value.setMonitoredRegulations((MonitoredRegulation[]) this._monitoredRegulations
                        .fromXml(stream, context));
                result = true;
                break;
            case monitoredPeriods:
                value.setMonitoredPeriods((Period[]) this._monitoredPeriods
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
            // Reached both for names outside Attributes and for the three enum names without a
            // case above.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // A name known neither here nor in the superclass aborts the read.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + MonitoredConfigurableAirspaceTV.class.getSimpleName());
        }

        return result;
    }

}
