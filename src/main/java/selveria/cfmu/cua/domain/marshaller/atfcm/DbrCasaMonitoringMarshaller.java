/*
 * Converts a DbrCasaMonitoring reply to and from a binary stream and an XML tree. After the
 * ReplyMarshaller superclass handles its part, it handles a query period, an active-regulations
 * flag and an array of selected regulations. initialise must run first, because it builds the
 * attribute marshallers that every other method calls through. The binary form is positional, with
 * the same field order on write and read; the XML form is named, with one child element per
 * non-null field, matched back by element name in attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrCasaMonitoring;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.SelectedRegulation;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class DbrCasaMonitoringMarshaller extends ReplyMarshaller {

    /**
     * Shared instance; its attribute fields stay null until initialise is called on it, so
     * marshalling before that fails with a NullPointerException.
     */
    public static final DbrCasaMonitoringMarshaller instance = new DbrCasaMonitoringMarshaller(DbrCasaMonitoring.class, false, false);

    public AttributeMarshaller<Attributes> _queryPeriod;

    public AttributeMarshaller<Attributes> _onlyActiveRegulations;

    public AttributeMarshaller<Attributes> _selectedRegulations;

    /**
     * Child element names; timeStamp and error have no case in attributeFromXml here, so they
     * reach the superclass call.
     */
    public static enum Attributes {
        timeStamp, error, queryPeriod, onlyActiveRegulations, selectedRegulations
    }

    protected DbrCasaMonitoringMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Runs the superclass setup first, then builds the three field marshallers: the query period
     * type, the StatusYesNo enum and an array over SelectedRegulation elements.
     */
    @Override
    public void initialise() {
        super.initialise();
        _queryPeriod = new AttributeMarshaller(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _onlyActiveRegulations = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _selectedRegulations = new AttributeMarshaller(new ArrayTypeMarshaller(SelectedRegulationMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Writes the superclass fields, then the three fields in exactly the order unmarshall reads
     * them; changing one order without the other shifts every later read.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        DbrCasaMonitoring value = DbrCasaMonitoring.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _onlyActiveRegulations.marshall(value.getOnlyActiveRegulations(), stream, context);
        _selectedRegulations.marshall(value.getSelectedRegulations(), stream, context);
    }

    @Override
    public DbrCasaMonitoring unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbrCasaMonitoring value = new DbrCasaMonitoring();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills a caller-supplied object, reading the superclass fields and then the three fields in
     * the order marshall wrote them; each cast throws ClassCastException if a field marshaller
     * yields another type.
     */
    protected void unmarshall(DbrCasaMonitoring value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
        value.setOnlyActiveRegulations((StatusYesNo)_onlyActiveRegulations.unmarshall(stream, context));
        value.setSelectedRegulations((SelectedRegulation[])_selectedRegulations.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        DbrCasaMonitoring value = DbrCasaMonitoring.class.cast(o);
        // A null field writes no element, so when the XML is read back that field is never set.
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getOnlyActiveRegulations() != null) {
            stream.startNode(Attributes.onlyActiveRegulations.name());
            _onlyActiveRegulations.toXml(value.getOnlyActiveRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getSelectedRegulations() != null) {
            stream.startNode(Attributes.selectedRegulations.name());
            _selectedRegulations.toXml(value.getSelectedRegulations(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Moves down into each child before attributeFromXml reads it and back up after, so
     * hasMoreChildren is asked of the parent again; fields with no child element keep the new
     * object's defaults.
     */
    @Override
    public DbrCasaMonitoring fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbrCasaMonitoring value = new DbrCasaMonitoring();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws: a name that neither this class nor the superclass accepts raises
     * IllegalArgumentException, so fromXml needs no check of the result.
     */
    protected boolean attributeFromXml(DbrCasaMonitoring value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw with attribute still null; a known name without
            // a case here, such as error, leaves result false instead, and both paths reach the
            // superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case queryPeriod:
                    value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case onlyActiveRegulations:
                    value.setOnlyActiveRegulations((StatusYesNo)_onlyActiveRegulations.fromXml(stream, context));
                    result = true;
                    break;
                case selectedRegulations:
                    value.setSelectedRegulations((SelectedRegulation[])_selectedRegulations.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and the exception came from reading
            // its value, so it is rethrown rather than retried as a superclass field.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class; the superclass is tried below
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrCasaMonitoring");
        }
        return result;
    }
}
