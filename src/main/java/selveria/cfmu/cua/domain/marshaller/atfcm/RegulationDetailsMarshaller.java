/*
 * Converts RegulationDetails objects to and from a positional binary stream and an XML tree of
 * named child nodes. The shared singleton builds one AttributeMarshaller per attribute in
 * initialise, and the per-attribute fields stay null until then, so initialise must run before
 * marshall, unmarshall, toXml or fromXml, or the first field access throws NullPointerException.
 * The binary form writes the attributes in one fixed sequence, and four int attributes are each
 * preceded by a boolean presence flag; unmarshall reads back in exactly that sequence. The XML
 * form writes a child node named after the matching Attributes constant only for values that are
 * present, and fromXml sends each child node through attributeFromXml, which chooses a setter by
 * node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.PublicationStatus;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.RegDataReplySubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegDataReplySupplementarySubPeriod;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationDNPIndicators;
import selveria.cfmu.cua.domain.atfcm.RegulationDetails;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.RegulationTypeAndId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class RegulationDetailsMarshaller extends ClassMarshaller
{
    /**
     * Shared marshaller built with isAbstract and isFinal both false. The constructor only stores
     * those flags, and the attribute fields stay unset until initialise runs on this instance.
     */
    public static final RegulationDetailsMarshaller instance = new RegulationDetailsMarshaller(RegulationDetails.class, false, false);

    /**
     * Each constant's name() is written as the XML element name in toXml and parsed back with
     * valueOf in attributeFromXml, so renaming a constant changes the XML format on both sides.
     * The binary layout does not follow the enum declaration order; it follows the statement order
     * in marshall.
     */
    public enum Attributes
    {
        typeAndId,
        trafficVolumeId,
        autoLink,
        windowWidth,
        proposalRegulation,
        regulationActivity,
        anmTrafficVolumeDescription,
        regulationReason,
        tvSetIdDelayAssignedTo,
        tvIdBelongsTo,
        refLocationId,
        anmRemark,
        updateCapacityRequired,
        updateTV_Act_Required,
        subPeriods,
        supplementarySubPeriods,
        linkedRegulations,
        publicationStatus,
        minFL,
        maxFL,
        protectedLocation,
        delayConfirmationThreshold,
        dnpIndicators
    }


    /**
     * One AttributeMarshaller per attribute, each wrapping the type marshaller that initialise
     * picks for that attribute's value type. All of these fields are null before initialise.
     */
    public AttributeMarshaller<Attributes> _typeAndId;
    public AttributeMarshaller<Attributes> _trafficVolumeId;
    public AttributeMarshaller<Attributes> _autoLink;
    public AttributeMarshaller<Attributes> _windowWidth;
    public AttributeMarshaller<Attributes> _proposalRegulation;
    public AttributeMarshaller<Attributes> _regulationActivity;
    public AttributeMarshaller<Attributes> _anmTrafficVolumeDescription;
    public AttributeMarshaller<Attributes> _regulationReason;
    public AttributeMarshaller<Attributes> _tvSetIdDelayAssignedTo;
    public AttributeMarshaller<Attributes> _tvIdBelongsTo;
    public AttributeMarshaller<Attributes> _refLocationId;
    public AttributeMarshaller<Attributes> _anmRemark;
    public AttributeMarshaller<Attributes> _updateCapacityRequired;
    public AttributeMarshaller<Attributes> _updateTV_Act_Required;
    public AttributeMarshaller<Attributes> _subPeriods;
    public AttributeMarshaller<Attributes> _supplementarySubPeriods;
    public AttributeMarshaller<Attributes> _linkedRegulations;
    public AttributeMarshaller<Attributes> _publicationStatus;
    public AttributeMarshaller<Attributes> _minFL;
    public AttributeMarshaller<Attributes> _maxFL;
    public AttributeMarshaller<Attributes> _protectedLocation;
    public AttributeMarshaller<Attributes> _delayConfirmationThreshold;
    public AttributeMarshaller<Attributes> _dnpIndicators;


    /**
     * Passes the abstract/final flags straight to ClassMarshaller. The constructor is protected,
     * so new instances come only from this class's own static field or from subclasses.
     */
    protected RegulationDetailsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Calls super.initialise first and then builds the field marshallers. Enum-valued attributes
     * wrap their enum marshaller in EnumTypeMarshaller. Array-valued attributes wrap an element
     * marshaller in ArrayTypeMarshaller. Nested objects reuse another class marshaller's
     * getTypeMarshaller, so those singletons must already exist when this method runs.
     */
    public void initialise()
    {
        super.initialise();

        _typeAndId = new AttributeMarshaller<Attributes>(RegulationTypeAndIdMarshaller.instance.getTypeMarshaller());
        _trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _autoLink = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        // windowWidth, minFL, maxFL and delayConfirmationThreshold use IntTypeMarshaller. Only
        // these four are guarded by explicit presence flags in marshall and unmarshall. Every
        // other attribute is passed to its AttributeMarshaller even when null, which leaves null
        // handling to that marshaller.
        _windowWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _proposalRegulation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _regulationActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationActivityMarshaller.instance));
        _anmTrafficVolumeDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _regulationReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
        _tvSetIdDelayAssignedTo = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _tvIdBelongsTo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        // refLocationId and protectedLocation share the ReferenceLocationIdentifier type
        // marshaller, but each one gets its own AttributeMarshaller.
        _refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        _anmRemark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _updateCapacityRequired = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _updateTV_Act_Required = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _subPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegDataReplySubPeriodMarshaller.instance.getTypeMarshaller()));
        _supplementarySubPeriods = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegDataReplySupplementarySubPeriodMarshaller.instance.getTypeMarshaller()));
        _linkedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _publicationStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PublicationStatusMarshaller.instance));
        _minFL = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _maxFL = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _protectedLocation = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        _delayConfirmationThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _dnpIndicators = new AttributeMarshaller<Attributes>(RegulationDNPIndicatorsMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Class.cast throws ClassCastException when o is not a RegulationDetails. A null o passes the
     * cast and then fails on the first getter. The statement order below is the wire format, so
     * moving, adding or removing a line here needs the same change in the protected unmarshall, or
     * every later attribute is read from the wrong position.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RegulationDetails value = RegulationDetails.class.cast(o);

        _typeAndId.marshall(value.getTypeAndId(), stream, context);
        _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
        _autoLink.marshall(value.getAutoLink(), stream, context);

        // A presence flag comes before the int, because a primitive int has no null. Example: if
        // windowWidth is unset, only the boolean false is written. If windowWidth is 15, the
        // boolean true is written and then the int 15. The reader checks this flag before deciding
        // whether to read an int.
        boolean notNull = !value.isWindowWidthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _windowWidth.marshall(value.getWindowWidth(), stream, context);

        _proposalRegulation.marshall(value.getProposalRegulation(), stream, context);
        _regulationActivity.marshall(value.getRegulationActivity(), stream, context);
        _anmTrafficVolumeDescription.marshall(value.getAnmTrafficVolumeDescription(), stream, context);
        _regulationReason.marshall(value.getRegulationReason(), stream, context);
        _tvSetIdDelayAssignedTo.marshall(value.getTvSetIdDelayAssignedTo(), stream, context);
        _tvIdBelongsTo.marshall(value.getTvIdBelongsTo(), stream, context);
        _refLocationId.marshall(value.getRefLocationId(), stream, context);
        _anmRemark.marshall(value.getAnmRemark(), stream, context);
        _updateCapacityRequired.marshall(value.getUpdateCapacityRequired(), stream, context);
        _updateTV_Act_Required.marshall(value.getUpdateTV_Act_Required(), stream, context);
        _subPeriods.marshall(value.getSubPeriods(), stream, context);
        _supplementarySubPeriods.marshall(value.getSupplementarySubPeriods(), stream, context);
        _linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
        _publicationStatus.marshall(value.getPublicationStatus(), stream, context);

        // minFL uses the same presence-flag pattern as windowWidth: first a boolean, then the int
        // only when the boolean is true.
        boolean notNullMinFL = !value.isMinFLNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullMinFL, stream, context);
        if (notNullMinFL)
            _minFL.marshall(value.getMinFL(), stream, context);

        // maxFL has its own flag, which is written after minFL's value, so the two levels can be
        // present or absent independently of each other.
        boolean notNullMaxFL = !value.isMaxFLNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullMaxFL, stream, context);
        if (notNullMaxFL)
           _maxFL.marshall(value.getMaxFL(), stream, context);

        _protectedLocation.marshall(value.getProtectedLocation(), stream, context);

        // The last presence-flagged int. It sits between protectedLocation and dnpIndicators, and
        // the reader must expect it at exactly that position.
        boolean notNullDelayConfirmationThreshold = !value.isDelayConfirmationThresholdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNullDelayConfirmationThreshold, stream, context);
        if (notNullDelayConfirmationThreshold)
           _delayConfirmationThreshold.marshall(value.getDelayConfirmationThreshold(), stream, context);

        _dnpIndicators.marshall(value.getDnpIndicators(), stream, context);
    }

    /**
     * Creates an empty RegulationDetails and lets the protected overload fill it. Any attribute
     * whose presence flag reads false is not set, so it keeps whatever state the no-argument
     * constructor gave it.
     */
    public RegulationDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RegulationDetails value = new RegulationDetails();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads fields in the same sequence marshall writes them. Each cast matches the type
     * marshaller chosen in initialise, so a stream written with a different layout fails with a
     * ClassCastException or silently assigns misaligned values.
     */
    protected void unmarshall(RegulationDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setTypeAndId((RegulationTypeAndId)_typeAndId.unmarshall(stream, context));
        value.setTrafficVolumeId((String)_trafficVolumeId.unmarshall(stream, context));
        value.setAutoLink((StatusYesNo)_autoLink.unmarshall(stream, context));

        // When the flag is false, no int is read and setWindowWidth is not called. unmarshallInt
        // returns a primitive, which avoids a cast from Object.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setWindowWidth(_windowWidth.unmarshallInt(stream, context));

        value.setProposalRegulation((StatusYesNo)_proposalRegulation.unmarshall(stream, context));
        value.setRegulationActivity((RegulationActivity)_regulationActivity.unmarshall(stream, context));
        value.setAnmTrafficVolumeDescription((String)_anmTrafficVolumeDescription.unmarshall(stream, context));
        value.setRegulationReason((RegulationReason)_regulationReason.unmarshall(stream, context));
        value.setTvSetIdDelayAssignedTo((String)_tvSetIdDelayAssignedTo.unmarshall(stream, context));
        value.setTvIdBelongsTo((String[])_tvIdBelongsTo.unmarshall(stream, context));
        value.setRefLocationId((ReferenceLocationIdentifier)_refLocationId.unmarshall(stream, context));
        value.setAnmRemark((String)_anmRemark.unmarshall(stream, context));
        value.setUpdateCapacityRequired((StatusYesNo)_updateCapacityRequired.unmarshall(stream, context));
        value.setUpdateTV_Act_Required((StatusYesNo)_updateTV_Act_Required.unmarshall(stream, context));
        value.setSubPeriods((RegDataReplySubPeriod[])_subPeriods.unmarshall(stream, context));
        value.setSupplementarySubPeriods((RegDataReplySupplementarySubPeriod[])_supplementarySubPeriods.unmarshall(stream, context));
        value.setLinkedRegulations((String[])_linkedRegulations.unmarshall(stream, context));
        value.setPublicationStatus((PublicationStatus)_publicationStatus.unmarshall(stream, context));

        // These two flags are read one after another only when minFL is absent. Otherwise the
        // minFL int sits between them in the stream, matching the write order in marshall.
        boolean notNullMinFL = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNullMinFL)
            value.setMinFL(_minFL.unmarshallInt(stream, context));

        boolean notNullMaxFL = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNullMaxFL)
            value.setMaxFL(_maxFL.unmarshallInt(stream, context));

        value.setProtectedLocation((ReferenceLocationIdentifier)_protectedLocation.unmarshall(stream, context));

        // This flag is read after protectedLocation, matching its position in marshall.
        // dnpIndicators is then the final value read from the stream.
        boolean notNullDelayConfirmationThreshold = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNullDelayConfirmationThreshold)
            value.setDelayConfirmationThreshold(_delayConfirmationThreshold.unmarshallInt(stream, context));

        value.setDnpIndicators((RegulationDNPIndicators)_dnpIndicators.unmarshall(stream, context));
    }

    /**
     * Emits one child node per present attribute. The element name comes from the Attributes
     * constant and the content comes from the field's marshaller. Absent values produce no node at
     * all, so the XML reader never sees a null for them. Nodes follow the binary attribute
     * sequence, although fromXml does not depend on that order.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RegulationDetails value = RegulationDetails.class.cast(o);

        if (value.getTypeAndId() != null)
        {
            stream.startNode(Attributes.typeAndId.name());
            _typeAndId.toXml(value.getTypeAndId(), stream, context);
            stream.endNode();
        }

        if (value.getTrafficVolumeId() != null)
        {
            stream.startNode(Attributes.trafficVolumeId.name());
            _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
            stream.endNode();
        }

        if (value.getAutoLink() != null)
        {
            stream.startNode(Attributes.autoLink.name());
            _autoLink.toXml(value.getAutoLink(), stream, context);
            stream.endNode();
        }

        // Absence of the int attributes is tested through the isXxxNull methods rather than a null
        // check. The value is written through IntTypeMarshaller.instance directly, not through
        // _windowWidth.
        if (!value.isWindowWidthNull())
        {
            stream.startNode(Attributes.windowWidth.name());
            IntTypeMarshaller.instance.toXml(value.getWindowWidth(), false, stream, context);
            stream.endNode();
        }

        if (value.getProposalRegulation() != null)
        {
            stream.startNode(Attributes.proposalRegulation.name());
            _proposalRegulation.toXml(value.getProposalRegulation(), stream, context);
            stream.endNode();
        }

        if (value.getRegulationActivity() != null)
        {
            stream.startNode(Attributes.regulationActivity.name());
            _regulationActivity.toXml(value.getRegulationActivity(), stream, context);
            stream.endNode();
        }

        if (value.getAnmTrafficVolumeDescription() != null)
        {
            stream.startNode(Attributes.anmTrafficVolumeDescription.name());
            _anmTrafficVolumeDescription.toXml(value.getAnmTrafficVolumeDescription(), stream, context);
            stream.endNode();
        }

        if (value.getRegulationReason() != null)
        {
            stream.startNode(Attributes.regulationReason.name());
            _regulationReason.toXml(value.getRegulationReason(), stream, context);
            stream.endNode();
        }

        if (value.getTvSetIdDelayAssignedTo() != null)
        {
            stream.startNode(Attributes.tvSetIdDelayAssignedTo.name());
            _tvSetIdDelayAssignedTo.toXml(value.getTvSetIdDelayAssignedTo(), stream, context);
            stream.endNode();
        }

        if (value.getTvIdBelongsTo() != null)
        {
            stream.startNode(Attributes.tvIdBelongsTo.name());
            _tvIdBelongsTo.toXml(value.getTvIdBelongsTo(), stream, context);
            stream.endNode();
        }

        if (value.getRefLocationId() != null)
        {
            stream.startNode(Attributes.refLocationId.name());
            _refLocationId.toXml(value.getRefLocationId(), stream, context);
            stream.endNode();
        }

        if (value.getAnmRemark() != null)
        {
            stream.startNode(Attributes.anmRemark.name());
            _anmRemark.toXml(value.getAnmRemark(), stream, context);
            stream.endNode();
        }

        if (value.getUpdateCapacityRequired() != null)
        {
            stream.startNode(Attributes.updateCapacityRequired.name());
            _updateCapacityRequired.toXml(value.getUpdateCapacityRequired(), stream, context);
            stream.endNode();
        }

        if (value.getUpdateTV_Act_Required() != null)
        {
            stream.startNode(Attributes.updateTV_Act_Required.name());
            _updateTV_Act_Required.toXml(value.getUpdateTV_Act_Required(), stream, context);
            stream.endNode();
        }

        if (value.getSubPeriods() != null)
        {
            stream.startNode(Attributes.subPeriods.name());
            _subPeriods.toXml(value.getSubPeriods(), stream, context);
            stream.endNode();
        }

        if (value.getSupplementarySubPeriods() != null)
        {
            stream.startNode(Attributes.supplementarySubPeriods.name());
            _supplementarySubPeriods.toXml(value.getSupplementarySubPeriods(), stream, context);
            stream.endNode();
        }

        if (value.getLinkedRegulations() != null)
        {
            stream.startNode(Attributes.linkedRegulations.name());
            _linkedRegulations.toXml(value.getLinkedRegulations(), stream, context);
            stream.endNode();
        }

        if (value.getPublicationStatus() != null)
        {
            stream.startNode(Attributes.publicationStatus.name());
            _publicationStatus.toXml(value.getPublicationStatus(), stream, context);
            stream.endNode();
        }

        // minFL and maxFL are checked separately, so a document may carry either bound, both
        // bounds, or neither.
        if (!value.isMinFLNull())
        {
            stream.startNode(Attributes.minFL.name());
            IntTypeMarshaller.instance.toXml(value.getMinFL(), false, stream, context);
            stream.endNode();
        }

        if (!value.isMaxFLNull())
        {
            stream.startNode(Attributes.maxFL.name());
            IntTypeMarshaller.instance.toXml(value.getMaxFL(), false, stream, context);
            stream.endNode();
        }

        if (value.getProtectedLocation() != null)
        {
            stream.startNode(Attributes.protectedLocation.name());
            _protectedLocation.toXml(value.getProtectedLocation(), stream, context);
            stream.endNode();
        }

        if (!value.isDelayConfirmationThresholdNull())
        {
            stream.startNode(Attributes.delayConfirmationThreshold.name());
            IntTypeMarshaller.instance.toXml(value.getDelayConfirmationThreshold(), false, stream, context);
            stream.endNode();
        }

        if (value.getDnpIndicators() != null)
        {
            stream.startNode(Attributes.dnpIndicators.name());
            _dnpIndicators.toXml(value.getDnpIndicators(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Walks every direct child of the current node. Each moveDown is paired with a moveUp, so the
     * next hasMoreChildren call sees the following sibling. If attributeFromXml throws, moveUp is
     * skipped and the exception leaves this method. Attributes with no child node are left unset.
     * If a node name repeats, the setter runs again and the later value is the one passed last.
     */
    public RegulationDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RegulationDetails value = new RegulationDetails();

        while (stream.hasMoreChildren())
        {
            // Move to the next child
            stream.moveDown();
            // The boolean result is ignored here, because attributeFromXml either returns true or
            // throws.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Maps the current node name to an Attributes constant and calls the matching setter. An
     * unknown name makes valueOf throw while attribute is still null. That exception is swallowed,
     * and the check below replaces it with a class-specific message. Example: a node named foo
     * ends with "No attribute foo in class RegulationDetails". An IllegalArgumentException raised
     * inside a case, after attribute is set, is rethrown unchanged.
     */
    protected boolean attributeFromXml(RegulationDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Enum.valueOf is case-sensitive, so a node named MinFL does not match minFL and is
            // reported as an unknown attribute. A null node name makes valueOf throw
            // NullPointerException, which this catch does not handle.
            attribute = Attributes.valueOf(stream.getNodeName());

            // Every Attributes constant has a case here, so for any name that valueOf accepts,
            // result ends up true. A constant added to the enum without a matching case would fall
            // through and be reported as a missing attribute.
            switch (attribute)
            {
                case typeAndId:
                    value.setTypeAndId((RegulationTypeAndId)_typeAndId.fromXml(stream, context));
                    result = true;
                    break;

                case trafficVolumeId:
                    value.setTrafficVolumeId((String)_trafficVolumeId.fromXml(stream, context));
                    result = true;
                    break;

                case autoLink:
                    value.setAutoLink((StatusYesNo)_autoLink.fromXml(stream, context));
                    result = true;
                    break;

                case windowWidth:
                    // fromXmlPrimitive returns a plain int, so calling the setter here is what
                    // marks windowWidth as present after the XML is read. The same call shape is
                    // used for minFL, maxFL and delayConfirmationThreshold.
                    value.setWindowWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case proposalRegulation:
                    value.setProposalRegulation((StatusYesNo)_proposalRegulation.fromXml(stream, context));
                    result = true;
                    break;

                case regulationActivity:
                    value.setRegulationActivity((RegulationActivity)_regulationActivity.fromXml(stream, context));
                    result = true;
                    break;

                case anmTrafficVolumeDescription:
                    value.setAnmTrafficVolumeDescription((String)_anmTrafficVolumeDescription.fromXml(stream, context));
                    result = true;
                    break;

                case regulationReason:
                    value.setRegulationReason((RegulationReason)_regulationReason.fromXml(stream, context));
                    result = true;
                    break;

                case tvSetIdDelayAssignedTo:
                    value.setTvSetIdDelayAssignedTo((String)_tvSetIdDelayAssignedTo.fromXml(stream, context));
                    result = true;
                    break;

                case tvIdBelongsTo:
                    value.setTvIdBelongsTo((String[])_tvIdBelongsTo.fromXml(stream, context));
                    result = true;
                    break;

                case refLocationId:
                    value.setRefLocationId((ReferenceLocationIdentifier)_refLocationId.fromXml(stream, context));
                    result = true;
                    break;

                case anmRemark:
                    value.setAnmRemark((String)_anmRemark.fromXml(stream, context));
                    result = true;
                    break;

                case updateCapacityRequired:
                    value.setUpdateCapacityRequired((StatusYesNo)_updateCapacityRequired.fromXml(stream, context));
                    result = true;
                    break;

                case updateTV_Act_Required:
                    value.setUpdateTV_Act_Required((StatusYesNo)_updateTV_Act_Required.fromXml(stream, context));
                    result = true;
                    break;

                case subPeriods:
                    value.setSubPeriods((RegDataReplySubPeriod[])_subPeriods.fromXml(stream, context));
                    result = true;
                    break;

                case supplementarySubPeriods:
                    value.setSupplementarySubPeriods((RegDataReplySupplementarySubPeriod[])_supplementarySubPeriods.fromXml(stream, context));
                    result = true;
                    break;

                case linkedRegulations:
                    value.setLinkedRegulations((String[])_linkedRegulations.fromXml(stream, context));
                    result = true;
                    break;

                case publicationStatus:
                    value.setPublicationStatus((PublicationStatus)_publicationStatus.fromXml(stream, context));
                    result = true;
                    break;

                case minFL:
                    value.setMinFL(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case maxFL:
                    value.setMaxFL(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case protectedLocation:
                    value.setProtectedLocation((ReferenceLocationIdentifier)_protectedLocation.fromXml(stream, context));
                    result = true;
                    break;

                case delayConfirmationThreshold:
                    value.setDelayConfirmationThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;

                case dnpIndicators:
                    value.setDnpIndicators((RegulationDNPIndicators)_dnpIndicators.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means valueOf succeeded and the failure came from parsing the
            // child's value. Rethrowing keeps that original error, instead of the misleading "No
            // attribute" message below.
            if (attribute != null)
            {
                throw e;
            }
        }

        // Reached with result false only when no case ran, or when valueOf raised an
        // IllegalArgumentException inside the try. In both cases the caller sees this single
        // message, naming the current node.
        if (!result)
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegulationDetails");

        // Only true can reach this line, because a false result has already thrown above.
        return result;
    }
}
