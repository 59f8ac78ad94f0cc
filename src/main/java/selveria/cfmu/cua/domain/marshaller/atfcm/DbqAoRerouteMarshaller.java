/*
 * Converts a DbqAoReroute query to and from a binary stream and XML, after the QueryMarshaller
 * parent has handled its own fields. initialise builds one AttributeMarshaller for each of the ten
 * fields; marshall, unmarshall, toXml and attributeFromXml then use those fields in the same fixed
 * order. Binary reading has no field names, so it depends on marshall and unmarshall keeping
 * exactly the same sequence. XML is keyed by element name: absent values produce no element, and
 * unknown names are passed to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AOWIRSourceAndConstraints;
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkAddress;
import selveria.cfmu.cua.domain.atfcm.AoRerouteReferenceFlight;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.FilingRule;
import selveria.cfmu.cua.domain.atfcm.IFPSCompliancyRequired;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;
import selveria.cfmu.cua.domain.atfcm.WirOperation;

public class DbqAoRerouteMarshaller extends QueryMarshaller {

    /**
     * Shared singleton created at class load; its attribute fields stay null until initialise
     * runs.
     */
    public static final DbqAoRerouteMarshaller instance = new DbqAoRerouteMarshaller(DbqAoReroute.class, false, false);

    /**
     * The constant names double as XML element names: toXml writes them with name(), and
     * attributeFromXml maps them back with valueOf.
     */
    public static enum Attributes {
        forFlight,
        wirOperation,
        filingRule,
        anuAddress,
        stdRouteId,
        maxDelay,
        ifpsCompliancyRequired,
        computeOverloadStatus,
        tryAlsoNoFreezeTP,
        sourceAndConstraints
    }

    /**
     * Set by initialise, so calling marshall, unmarshall or the XML methods before then fails with
     * a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _forFlight;

    public AttributeMarshaller<Attributes> _wirOperation;

    public AttributeMarshaller<Attributes> _filingRule;

    public AttributeMarshaller<Attributes> _anuAddress;

    public AttributeMarshaller<Attributes> _stdRouteId;

    public AttributeMarshaller<Attributes> _maxDelay;

    public AttributeMarshaller<Attributes> _ifpsCompliancyRequired;

    public AttributeMarshaller<Attributes> _computeOverloadStatus;

    public AttributeMarshaller<Attributes> _tryAlsoNoFreezeTP;

    public AttributeMarshaller<Attributes> _sourceAndConstraints;

    protected DbqAoRerouteMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Nested object fields reuse the type marshaller of their own singleton, while each enum
        // field gets its own EnumTypeMarshaller wrapper.
        _forFlight = new AttributeMarshaller<Attributes>(AoRerouteReferenceFlightMarshaller.instance.getTypeMarshaller());

        _wirOperation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<WirOperation>(WirOperationMarshaller.instance));

        _filingRule = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FilingRule>(FilingRuleMarshaller.instance));

        _anuAddress = new AttributeMarshaller<Attributes>(AirNavigationUnitNetworkAddressMarshaller.instance.getTypeMarshaller());

        _stdRouteId = new AttributeMarshaller<Attributes>(StdRouteIdMarshaller.instance.getTypeMarshaller());

        _maxDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);

        _ifpsCompliancyRequired = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<IFPSCompliancyRequired>(IFPSCompliancyRequiredMarshaller.instance));

        // computeOverloadStatus and tryAlsoNoFreezeTP each get a separate wrapper, even though
        // both wrap the same StatusYesNoMarshaller.
        _computeOverloadStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));

        _tryAlsoNoFreezeTP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));

        _sourceAndConstraints = new AttributeMarshaller<Attributes>(AOWIRSourceAndConstraintsMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent's fields go first, which fixes where the fields below begin in the stream.
        super.marshall(o, stream, context);
        final DbqAoReroute value = DbqAoReroute.class.cast(o);
        _forFlight.marshall(value.getForFlight(), stream, context);
        _wirOperation.marshall(value.getWirOperation(), stream, context);
        _filingRule.marshall(value.getFilingRule(), stream, context);
        _anuAddress.marshall(value.getAnuAddress(), stream, context);
        _stdRouteId.marshall(value.getStdRouteId(), stream, context);
        {
            // maxDelay is a primitive int, so a boolean flag first records whether it is set. For
            // example, an unset delay writes only false, and a delay of 15 writes true followed by
            // 15.
            final boolean notNull = !value.isMaxDelayNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _maxDelay.marshall(value.getMaxDelay(), stream, context);
            }
        }
        _ifpsCompliancyRequired.marshall(value.getIfpsCompliancyRequired(), stream, context);
        _computeOverloadStatus.marshall(value.getComputeOverloadStatus(), stream, context);
        _tryAlsoNoFreezeTP.marshall(value.getTryAlsoNoFreezeTP(), stream, context);
        _sourceAndConstraints.marshall(value.getSourceAndConstraints(), stream, context);
    }

    @Override
    public DbqAoReroute unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final DbqAoReroute value = new DbqAoReroute();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqAoReroute value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads fields in exactly the same order marshall wrote them; reordering either side
        // shifts every later field and corrupts the result.
        value.setForFlight((AoRerouteReferenceFlight) _forFlight.unmarshall(stream, context));
        value.setWirOperation((WirOperation) _wirOperation.unmarshall(stream, context));
        value.setFilingRule((FilingRule) _filingRule.unmarshall(stream, context));
        value.setAnuAddress((AirNavigationUnitNetworkAddress) _anuAddress.unmarshall(stream, context));
        value.setStdRouteId((StdRouteId) _stdRouteId.unmarshall(stream, context));
        {
            // The flag decides whether an int follows; when it is false, nothing more is read and
            // maxDelay stays as the new object left it.
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setMaxDelay(_maxDelay.unmarshallInt(stream, context));
            }
        }
        value.setIfpsCompliancyRequired((IFPSCompliancyRequired) _ifpsCompliancyRequired.unmarshall(stream, context));
        value.setComputeOverloadStatus((StatusYesNo) _computeOverloadStatus.unmarshall(stream, context));
        value.setTryAlsoNoFreezeTP((StatusYesNo) _tryAlsoNoFreezeTP.unmarshall(stream, context));
        value.setSourceAndConstraints((AOWIRSourceAndConstraints) _sourceAndConstraints.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbqAoReroute value = DbqAoReroute.class.cast(o);
        // A null field produces no element, so fromXml simply never sees that name and leaves the
        // field unset.
        if (value.getForFlight() != null) {
            stream.startNode(Attributes.forFlight.name());
            _forFlight.toXml(value.getForFlight(), stream, context);
            stream.endNode();
        }
        if (value.getWirOperation() != null) {
            stream.startNode(Attributes.wirOperation.name());
            _wirOperation.toXml(value.getWirOperation(), stream, context);
            stream.endNode();
        }
        if (value.getFilingRule() != null) {
            stream.startNode(Attributes.filingRule.name());
            _filingRule.toXml(value.getFilingRule(), stream, context);
            stream.endNode();
        }
        if (value.getAnuAddress() != null) {
            stream.startNode(Attributes.anuAddress.name());
            _anuAddress.toXml(value.getAnuAddress(), stream, context);
            stream.endNode();
        }
        if (value.getStdRouteId() != null) {
            stream.startNode(Attributes.stdRouteId.name());
            _stdRouteId.toXml(value.getStdRouteId(), stream, context);
            stream.endNode();
        }
        // Uses the null flag instead of a null check, because getMaxDelay returns a primitive.
        if (!value.isMaxDelayNull()) {
            stream.startNode(Attributes.maxDelay.name());
            IntTypeMarshaller.instance.toXml(value.getMaxDelay(), false, stream, context);
            stream.endNode();
        }
        if (value.getIfpsCompliancyRequired() != null) {
            stream.startNode(Attributes.ifpsCompliancyRequired.name());
            _ifpsCompliancyRequired.toXml(value.getIfpsCompliancyRequired(), stream, context);
            stream.endNode();
        }
        if (value.getComputeOverloadStatus() != null) {
            stream.startNode(Attributes.computeOverloadStatus.name());
            _computeOverloadStatus.toXml(value.getComputeOverloadStatus(), stream, context);
            stream.endNode();
        }
        if (value.getTryAlsoNoFreezeTP() != null) {
            stream.startNode(Attributes.tryAlsoNoFreezeTP.name());
            _tryAlsoNoFreezeTP.toXml(value.getTryAlsoNoFreezeTP(), stream, context);
            stream.endNode();
        }
        if (value.getSourceAndConstraints() != null) {
            stream.startNode(Attributes.sourceAndConstraints.name());
            _sourceAndConstraints.toXml(value.getSourceAndConstraints(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbqAoReroute fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DbqAoReroute value = new DbqAoReroute();
        // The return value of attributeFromXml is not checked, because an unmatched child throws
        // rather than returning false.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqAoReroute value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside this enum, before
            // attribute is assigned; the catch below relies on that to tell unknown names apart
            // from failures.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case forFlight:
                    value.setForFlight((AoRerouteReferenceFlight) _forFlight.fromXml(stream, context));
                    result = true;
                    break;
                case wirOperation:
                    value.setWirOperation((WirOperation) _wirOperation.fromXml(stream, context));
                    result = true;
                    break;
                case filingRule:
                    value.setFilingRule((FilingRule) _filingRule.fromXml(stream, context));
                    result = true;
                    break;
                case anuAddress:
                    value.setAnuAddress((AirNavigationUnitNetworkAddress) _anuAddress.fromXml(stream, context));
                    result = true;
                    break;
                case stdRouteId:
                    value.setStdRouteId((StdRouteId) _stdRouteId.fromXml(stream, context));
                    result = true;
                    break;
                case maxDelay:
                    value.setMaxDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case ifpsCompliancyRequired:
                    value.setIfpsCompliancyRequired((IFPSCompliancyRequired) _ifpsCompliancyRequired.fromXml(stream, context));
                    result = true;
                    break;
                case computeOverloadStatus:
                    value.setComputeOverloadStatus((StatusYesNo) _computeOverloadStatus.fromXml(stream, context));
                    result = true;
                    break;
                case tryAlsoNoFreezeTP:
                    value.setTryAlsoNoFreezeTP((StatusYesNo) _tryAlsoNoFreezeTP.fromXml(stream, context));
                    result = true;
                    break;
                case sourceAndConstraints:
                    value.setSourceAndConstraints((AOWIRSourceAndConstraints) _sourceAndConstraints.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            // A non-null attribute means the name matched and the nested fromXml itself failed, so
            // the error is passed on instead of being treated as a foreign name.
            if (attribute != null) {
                throw e;
            }
            // can ignore the exception here because attribute does not belong to this class
        }

        // Names this class did not claim, such as those of QueryMarshaller's fields, are offered
        // to the parent.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // A name that neither this class nor its parents accept aborts parsing instead of being
        // silently skipped.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqAoReroute");
        return result;
    }
}
