/*
 * Converts a DbrCountGeneral reply to and from a binary stream and an XML tree, handling thirteen
 * fields on top of those that ReplyMarshaller handles. initialise builds one AttributeMarshaller
 * per field, most of them wrapping the type marshaller of another singleton and, for array fields,
 * an ArrayTypeMarshaller around it. Binary output is positional: after the superclass fields, each
 * field is written in a fixed order that unmarshall must mirror exactly, and the two nullable ints
 * go behind a boolean presence flag. XML output skips null and unset fields, and XML input
 * dispatches each child node by name, sending names with no case here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountReply;
import selveria.cfmu.cua.domain.atfcm.CountResultSet;
import selveria.cfmu.cua.domain.atfcm.CountedRegulation;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.HotspotsPerDuration;
import selveria.cfmu.cua.domain.atfcm.Otmv;
import selveria.cfmu.cua.domain.atfcm.OtmvAlerts;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.SelectedFlows;
import selveria.cfmu.cua.domain.atfcm.SelectedScenario;

public class DbrCountGeneralMarshaller extends ReplyMarshaller {
    /** The single instance of this marshaller */
    public static final DbrCountGeneralMarshaller instance = new DbrCountGeneralMarshaller(
            DbrCountGeneral.class, false, false);

    /**
     * Field Selectors for the object Attributes
     */
    public static enum Attributes {
        /**
         * timeStamp and error have no case in attributeFromXml, so nodes with these names pass
         * valueOf and then fall through to super.attributeFromXml.
         */
        timeStamp,
        error,
        queryPeriod,
        duration,
        step,
        selectedCountLocation,
        resultset,
        selectedFlows,
        selectedScenarios,
        countedRegulations,
        countedOtmvs,
        otmvTrafficDemAlerts,
        otmvRegulatedTrafficDemAlerts,
        otmvTrafficLoadAlerts,
        listOfHotspotsPerDuration
    }
    /** Field marshallers */
    public AttributeMarshaller<Attributes> _queryPeriod;
    /**
     * All these fields are null until initialise runs, so every marshall, unmarshall and XML
     * method below needs initialise to have been called on the instance.
     */
    public AttributeMarshaller<Attributes> _duration;
    public AttributeMarshaller<Attributes> _step;
    public AttributeMarshaller<Attributes> _selectedCountLocation;
    public AttributeMarshaller<Attributes> _resultset;
    public AttributeMarshaller<Attributes> _selectedFlows;
    public AttributeMarshaller<Attributes> _selectedScenarios;
    public AttributeMarshaller<Attributes> _countedRegulations;
    public AttributeMarshaller<Attributes> _countedOtmvs;
    public AttributeMarshaller<Attributes> _otmvTrafficDemAlerts;
    public AttributeMarshaller<Attributes> _otmvRegulatedTrafficDemAlerts;
    public AttributeMarshaller<Attributes> _otmvTrafficLoadAlerts;
    public AttributeMarshaller<Attributes> _listOfHotspotsPerDuration;

    /** Constructor */
    protected DbrCountGeneralMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Non-array fields reuse the type marshaller of the matching singleton, which must be
        // reachable when initialise runs.
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _step = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _selectedCountLocation = new AttributeMarshaller<Attributes>(CountReplyMarshaller.instance.getTypeMarshaller());
        _resultset = new AttributeMarshaller<Attributes>(CountResultSetMarshaller.instance.getTypeMarshaller());
        // Array fields wrap the element marshaller in an ArrayTypeMarshaller, which is why
        // unmarshall and attributeFromXml cast the result to an array type such as
        // SelectedFlows[].
        _selectedFlows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedFlowsMarshaller.instance.getTypeMarshaller()));
        _selectedScenarios = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedScenarioMarshaller.instance.getTypeMarshaller()));
        _countedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(CountedRegulationMarshaller.instance.getTypeMarshaller()));
        _countedOtmvs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(OtmvMarshaller.instance.getTypeMarshaller()));
        // Three fields share OtmvAlertsMarshaller's type marshaller, but each gets its own
        // AttributeMarshaller.
        _otmvTrafficDemAlerts = new AttributeMarshaller<Attributes>(OtmvAlertsMarshaller.instance.getTypeMarshaller());
        _otmvRegulatedTrafficDemAlerts = new AttributeMarshaller<Attributes>(OtmvAlertsMarshaller.instance.getTypeMarshaller());
        _otmvTrafficLoadAlerts = new AttributeMarshaller<Attributes>(OtmvAlertsMarshaller.instance.getTypeMarshaller());
        _listOfHotspotsPerDuration = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HotspotsPerDurationMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext ctx) {
        // Superclass fields come first on the stream, and unmarshall also calls super first, so
        // both sides start at the same offset.
        super.marshall(o, stream, ctx);
        final DbrCountGeneral object = DbrCountGeneral.class.cast(o);
        _queryPeriod.marshall(object.getQueryPeriod(), stream, ctx);
        // duration and step are ints with a separate null test, so a flag is written first. If
        // duration is null, the stream gets false and no int, and the reader reads false and skips
        // setDuration. If it is set to 15, the stream gets true followed by 15.
        boolean val = !object.isDurationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(val, stream, ctx);
        if (val) {
            _duration.marshall(object.getDuration(), stream, ctx);
        }
        // val is reused for the second flag; step gets the same flag-then-value encoding as
        // duration.
        val = !object.isStepNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(val, stream, ctx);
        if (val) {
            _step.marshall(object.getStep(), stream, ctx);
        }
        // The remaining fields are written without flags. Any null handling is left to each
        // AttributeMarshaller, and their order here is the order unmarshall reads them back.
        _selectedCountLocation.marshall(object.getSelectedCountLocation(), stream, ctx);
        _resultset.marshall(object.getResultset(), stream, ctx);
        _selectedFlows.marshall(object.getSelectedFlows(), stream, ctx);
        _selectedScenarios.marshall(object.getSelectedScenarios(), stream, ctx);
        _countedRegulations.marshall(object.getCountedRegulations(), stream, ctx);
        _countedOtmvs.marshall(object.getCountedOtmvs(), stream, ctx);
        _otmvTrafficDemAlerts.marshall(object.getOtmvTrafficDemAlerts(), stream, ctx);
        _otmvRegulatedTrafficDemAlerts.marshall(object.getOtmvRegulatedTrafficDemAlerts(), stream, ctx);
        _otmvTrafficLoadAlerts.marshall(object.getOtmvTrafficLoadAlerts(), stream, ctx);
        _listOfHotspotsPerDuration.marshall(object.getListOfHotspotsPerDuration(), stream, ctx);
    }

    @Override
    public DbrCountGeneral unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
        final DbrCountGeneral object = new DbrCountGeneral();
        // Filling goes through the protected overload, so a caller that already holds an instance
        // can reuse the same read order.
        unmarshall(object, stream, ctx);
        return object;
    }

    protected void unmarshall(DbrCountGeneral object, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {
        super.unmarshall(object, stream, ctx);
        object.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, ctx));
        // This flag must be read exactly where marshall wrote it, between queryPeriod and the
        // duration value. When it is false, no int is read and duration is never set on the new
        // object.
        boolean val = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (val) {
            object.setDuration(_duration.unmarshallInt(stream, ctx));
        }
        // Second flag, for step; a false value leaves step unset, so isStepNull reports whatever
        // the new object starts with.
        val = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        if (val) {
            object.setStep(_step.unmarshallInt(stream, ctx));
        }
        // The casts assume each AttributeMarshaller returns the type it was built for in
        // initialise. A reordered read would hand a value to the wrong setter or fail the cast.
        object.setSelectedCountLocation((CountReply) _selectedCountLocation.unmarshall(stream, ctx));
        object.setResultset((CountResultSet) _resultset.unmarshall(stream, ctx));
        object.setSelectedFlows((SelectedFlows[]) _selectedFlows.unmarshall(stream, ctx));
        object.setSelectedScenarios((SelectedScenario[]) _selectedScenarios.unmarshall(stream, ctx));
        object.setCountedRegulations((CountedRegulation[]) _countedRegulations.unmarshall(stream, ctx));
        object.setCountedOtmvs((Otmv[]) _countedOtmvs.unmarshall(stream, ctx));
        object.setOtmvTrafficDemAlerts((OtmvAlerts) _otmvTrafficDemAlerts.unmarshall(stream, ctx));
        object.setOtmvRegulatedTrafficDemAlerts((OtmvAlerts) _otmvRegulatedTrafficDemAlerts.unmarshall(stream, ctx));
        object.setOtmvTrafficLoadAlerts((OtmvAlerts) _otmvTrafficLoadAlerts.unmarshall(stream, ctx));
        object.setListOfHotspotsPerDuration((HotspotsPerDuration[]) _listOfHotspotsPerDuration.unmarshall(stream, ctx));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext ctx) {
        super.toXml(o, stream, ctx);
        final DbrCountGeneral object = DbrCountGeneral.class.cast(o);
        // Null object fields produce no node, so a round trip through XML leaves them unset rather
        // than empty.
        if (object.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(object.getQueryPeriod(), stream, ctx);
            stream.endNode();
        }
        // duration and step are written through IntTypeMarshaller directly, not through _duration
        // and _step. attributeFromXml reads them back with fromXmlPrimitive and the same false
        // argument, so both sides must change together.
        if (!object.isDurationNull()) {
            stream.startNode(Attributes.duration.name());
            IntTypeMarshaller.instance.toXml(object.getDuration(), false, stream, ctx);
            stream.endNode();
        }
        if (!object.isStepNull()) {
            stream.startNode(Attributes.step.name());
            IntTypeMarshaller.instance.toXml(object.getStep(), false, stream, ctx);
            stream.endNode();
        }
        // The remaining blocks follow the same pattern: one node named after the Attributes
        // constant, present only when the getter returns non-null.
        if (object.getSelectedCountLocation() != null) {
            stream.startNode(Attributes.selectedCountLocation.name());
            _selectedCountLocation.toXml(object.getSelectedCountLocation(), stream, ctx);
            stream.endNode();
        }
        if (object.getResultset() != null) {
            stream.startNode(Attributes.resultset.name());
            _resultset.toXml(object.getResultset(), stream, ctx);
            stream.endNode();
        }
        // For array fields the node is written whenever the array reference is non-null, so an
        // empty array still gives a node, which ArrayTypeMarshaller fills.
        if (object.getSelectedFlows() != null) {
            stream.startNode(Attributes.selectedFlows.name());
            _selectedFlows.toXml(object.getSelectedFlows(), stream, ctx);
            stream.endNode();
        }
        if (object.getSelectedScenarios() != null) {
            stream.startNode(Attributes.selectedScenarios.name());
            _selectedScenarios.toXml(object.getSelectedScenarios(), stream, ctx);
            stream.endNode();
        }
        if (object.getCountedRegulations() != null) {
            stream.startNode(Attributes.countedRegulations.name());
            _countedRegulations.toXml(object.getCountedRegulations(), stream, ctx);
            stream.endNode();
        }
        if (object.getCountedOtmvs() != null) {
            stream.startNode(Attributes.countedOtmvs.name());
            _countedOtmvs.toXml(object.getCountedOtmvs(), stream, ctx);
            stream.endNode();
        }
        if (object.getOtmvTrafficDemAlerts() != null) {
            stream.startNode(Attributes.otmvTrafficDemAlerts.name());
            _otmvTrafficDemAlerts.toXml(object.getOtmvTrafficDemAlerts(), stream, ctx);
            stream.endNode();
        }
        if (object.getOtmvRegulatedTrafficDemAlerts() != null) {
            stream.startNode(Attributes.otmvRegulatedTrafficDemAlerts.name());
            _otmvRegulatedTrafficDemAlerts.toXml(object.getOtmvRegulatedTrafficDemAlerts(), stream, ctx);
            stream.endNode();
        }
        if (object.getOtmvTrafficLoadAlerts() != null) {
            stream.startNode(Attributes.otmvTrafficLoadAlerts.name());
            _otmvTrafficLoadAlerts.toXml(object.getOtmvTrafficLoadAlerts(), stream, ctx);
            stream.endNode();
        }
        if (object.getListOfHotspotsPerDuration() != null) {
            stream.startNode(Attributes.listOfHotspotsPerDuration.name());
            _listOfHotspotsPerDuration.toXml(object.getListOfHotspotsPerDuration(), stream, ctx);
            stream.endNode();
        }
    }

    @Override
    public DbrCountGeneral fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
        final DbrCountGeneral object = new DbrCountGeneral();
        // Child nodes may come in any order, and a repeated name calls the same setter again. No
        // superclass call is made here because inherited fields also arrive as children and are
        // routed by attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, ctx);
            stream.moveUp();
        }
        return object;
    }

    protected boolean attributeFromXml(DbrCountGeneral object, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {
        boolean ok = false;
        Attributes key = null;
        try {
            // For an unknown node name valueOf throws IllegalArgumentException while key is still
            // null, so the catch below swallows it and the superclass is tried instead.
            key = Attributes.valueOf(stream.getNodeName());
            switch (key) {
                case queryPeriod:
                    object.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(stream, ctx));
                    ok = true;
                    break;

                case duration:
                    // Reads the int back the same way toXml wrote it, with the false argument
                    // matching, and the setter marks duration as present.
                    object.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    ok = true;
                    break;

                case step:
                    object.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    ok = true;
                    break;

                case selectedCountLocation:
                    object.setSelectedCountLocation((CountReply) _selectedCountLocation.fromXml(stream, ctx));
                    ok = true;
                    break;

                case resultset:
                    object.setResultset((CountResultSet) _resultset.fromXml(stream, ctx));
                    ok = true;
                    break;

                case selectedFlows:
                    object.setSelectedFlows((SelectedFlows[]) _selectedFlows.fromXml(stream, ctx));
                    ok = true;
                    break;

                case selectedScenarios:
                    object.setSelectedScenarios((SelectedScenario[]) _selectedScenarios.fromXml(stream, ctx));
                    ok = true;
                    break;

                case countedRegulations:
                    object.setCountedRegulations((CountedRegulation[]) _countedRegulations.fromXml(stream, ctx));
                    ok = true;
                    break;

                case countedOtmvs:
                    object.setCountedOtmvs((Otmv[]) _countedOtmvs.fromXml(stream, ctx));
                    ok = true;
                    break;

                case otmvTrafficDemAlerts:
                    object.setOtmvTrafficDemAlerts((OtmvAlerts) _otmvTrafficDemAlerts.fromXml(stream, ctx));
                    ok = true;
                    break;

                case otmvRegulatedTrafficDemAlerts:
                    object.setOtmvRegulatedTrafficDemAlerts((OtmvAlerts) _otmvRegulatedTrafficDemAlerts.fromXml(stream, ctx));
                    ok = true;
                    break;

                case otmvTrafficLoadAlerts:
                    object.setOtmvTrafficLoadAlerts((OtmvAlerts) _otmvTrafficLoadAlerts.fromXml(stream, ctx));
                    ok = true;
                    break;

                case listOfHotspotsPerDuration:
                    object.setListOfHotspotsPerDuration((HotspotsPerDuration[]) _listOfHotspotsPerDuration.fromXml(stream, ctx));
                    ok = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null key means the name was valid and the exception came from a field
            // marshaller or setter during parsing, so it is rethrown rather than treated as an
            // unknown attribute.
            if (key != null) {
                throw e;
            }
            /* no such attribute */
        }
        // Reached for timeStamp, error and any name not in Attributes. The superclass decides
        // whether the node belongs to it.
        if (!ok) {
            ok = super.attributeFromXml(object, stream, ctx);
        }
        // Neither level accepted the node, so one unknown child such as foo makes the whole
        // fromXml call fail with this message.
        if (!ok) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class " + DbrCountGeneral.class.getSimpleName());
        }
        return ok;
    }
}
