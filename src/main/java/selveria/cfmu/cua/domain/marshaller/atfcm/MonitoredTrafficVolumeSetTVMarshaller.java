/*
 * Converts a MonitoredTrafficVolumeSetTV to and from a binary stream and an XML tree. It adds four
 * fields of its own on top of the MonitoredTVMarshaller superclass: a monitoring string and arrays
 * of load states, regulations and periods. initialise must run before any conversion, because it
 * builds the four AttributeMarshaller fields that every other method uses. In both directions the
 * superclass part is handled first and then the four fields in one fixed order, so binary reading
 * depends on the writer's sequence. XML reading passes each child element to attributeFromXml,
 * which handles this class's names and hands any other name up the hierarchy.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.MonitoredLoadState;
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolumeSetTV;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class MonitoredTrafficVolumeSetTVMarshaller extends MonitoredTVMarshaller
{
    /**
     * Shared singleton built with both flags false; the constructor is protected, so subclasses
     * can still reuse the protected unmarshall and attributeFromXml hooks.
     */
    public static final MonitoredTrafficVolumeSetTVMarshaller instance = new MonitoredTrafficVolumeSetTVMarshaller(MonitoredTrafficVolumeSetTV.class, false, false);

    /**
     * Element names are these constants' names, written with name() and matched with valueOf, so
     * renaming a constant changes the XML format. The first three have no case in
     * attributeFromXml, so a child with one of those names passes the enum lookup and is then
     * resolved by the superclass.
     */
    public enum Attributes
    {
        tvId,
        refLocationId,
        protectedAerodromeId,
        tvMonitoring,
        monitoredLoadStates,
        monitoredRegulations,
        monitoredPeriods,
    }

    /**
     * These stay null until initialise assigns them, so calling marshall, unmarshall, toXml or
     * fromXml earlier fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _tvMonitoring;
    public AttributeMarshaller<Attributes> _monitoredLoadStates;
    public AttributeMarshaller<Attributes> _monitoredRegulations;
    public AttributeMarshaller<Attributes> _monitoredPeriods;

    protected MonitoredTrafficVolumeSetTVMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass's attribute marshallers are set up first, since every conversion here
        // also runs the superclass part.
        super.initialise();
        _tvMonitoring = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each array marshaller wraps the element type marshaller taken from another marshaller's
        // singleton.
        _monitoredLoadStates = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MonitoredLoadStateMarshaller.instance.getTypeMarshaller()));
        _monitoredRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MonitoredRegulationMarshaller.instance.getTypeMarshaller()));
        _monitoredPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(PeriodMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The inherited fields go first; the protected unmarshall reads them first too, so this
        // order must not change.
        super.marshall(o, stream, context);
        MonitoredTrafficVolumeSetTV value = MonitoredTrafficVolumeSetTV.class.cast(o);
        // Written in the same sequence the protected unmarshall reads them; swapping any two would
        // make binary reading assign values to the wrong fields.
        _tvMonitoring.marshall(value.getTvMonitoring(), stream, context);
        _monitoredLoadStates.marshall(value.getMonitoredLoadStates(), stream, context);
        _monitoredRegulations.marshall(value.getMonitoredRegulations(), stream, context);
        _monitoredPeriods.marshall(value.getMonitoredPeriods(), stream, context);
    }

    @Override
    public MonitoredTrafficVolumeSetTV unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Starts from an empty object and fills it through the protected overload, which
        // subclasses can reuse on their own instances.
        MonitoredTrafficVolumeSetTV value = new MonitoredTrafficVolumeSetTV();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MonitoredTrafficVolumeSetTV value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The superclass reads its part first, matching the order marshall used.
        super.unmarshall(value, stream, context);
        value.setTvMonitoring((String) _tvMonitoring.unmarshall(stream, context));
        value.setMonitoredLoadStates((MonitoredLoadState[]) _monitoredLoadStates.unmarshall(stream, context));
        value.setMonitoredRegulations((MonitoredRegulation[]) _monitoredRegulations.unmarshall(stream, context));
        value.setMonitoredPeriods((Period[]) _monitoredPeriods.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        MonitoredTrafficVolumeSetTV value = MonitoredTrafficVolumeSetTV.class.cast(o);
        // Null fields get no element at all; on reading, a missing element simply leaves that
        // setter uncalled.
        if (value.getTvMonitoring() != null)
        {
            stream.startNode(Attributes.tvMonitoring.name());
            _tvMonitoring.toXml(value.getTvMonitoring(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredLoadStates() != null)
        {
            stream.startNode(Attributes.monitoredLoadStates.name());
            _monitoredLoadStates.toXml(value.getMonitoredLoadStates(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredRegulations() != null)
        {
            stream.startNode(Attributes.monitoredRegulations.name());
            _monitoredRegulations.toXml(value.getMonitoredRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getMonitoredPeriods() != null)
        {
            stream.startNode(Attributes.monitoredPeriods.name());
            _monitoredPeriods.toXml(value.getMonitoredPeriods(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MonitoredTrafficVolumeSetTV fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MonitoredTrafficVolumeSetTV value = new MonitoredTrafficVolumeSetTV();
        // Reads one child per pass; the moveDown and moveUp pair keeps the cursor at this
        // element's level. super.fromXml is not called, so inherited fields arrive through
        // attributeFromXml's fallback.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MonitoredTrafficVolumeSetTV value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and
            // attribute then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case tvMonitoring :
                    value.setTvMonitoring((String) _tvMonitoring.fromXml(stream, context));
                    result = true;
                    break;
                case monitoredLoadStates :
                    value.setMonitoredLoadStates((MonitoredLoadState[]) _monitoredLoadStates.fromXml(stream, context));
                    result = true;
                    break;
                case monitoredRegulations :
                    value.setMonitoredRegulations((MonitoredRegulation[]) _monitoredRegulations.fromXml(stream, context));
                    result = true;
                    break;
                case monitoredPeriods :
                    value.setMonitoredPeriods((Period[]) _monitoredPeriods.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException exception)
        {
            // A non-null attribute means the name matched, so the exception came from a field's
            // own fromXml and is passed on; an unknown name is swallowed so the superclass can try
            // it.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // For example, a child named tvId is a constant with no case here, so result is still
        // false and the superclass is asked.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached only when neither this class nor any superclass recognised the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoredTrafficVolumeSetTV");
        }
        return result;
    }
}
