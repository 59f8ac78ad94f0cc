/*
 * Converts ATFCMMeasureLocation objects to and from a binary stream and an XML tree, one attribute
 * at a time. Each of the twelve attributes has a constant in the Attributes enum and an
 * AttributeMarshaller field, built in initialise from the marshaller of that attribute's type. The
 * binary methods call these fields in one fixed order. The XML methods wrap each non-null
 * attribute in a child node named after its constant and read the children back by name, in any
 * order. The attribute fields stay null until initialise runs, so the shared instance can marshal
 * nothing before that call.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ATFCMMeasureLocation;
import selveria.cfmu.cua.domain.atfcm.GroupReroutingIndicator;
import selveria.cfmu.cua.domain.atfcm.HotspotId;
import selveria.cfmu.cua.domain.atfcm.MCDMKind;
import selveria.cfmu.cua.domain.atfcm.MCDMState;
import selveria.cfmu.cua.domain.atfcm.MeasureSubType;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.ReroutingApplyKind;
import selveria.cfmu.cua.domain.atfcm.ReroutingProposalKind;
import selveria.cfmu.cua.domain.atfcm.ReroutingPurpose;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.StatusYesNoNil;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.ATFCMMeasureLocation}.
 */
public class ATFCMMeasureLocationMarshaller extends ClassMarshaller {
    /**
     * Attribute names, also used as XML node names.
     */
    public enum Attributes {
        /**
         * toXml writes these constant names as XML node names, and attributeFromXml matches node
         * names against them with valueOf, so renaming one changes the XML format. Adding a
         * constant also needs a field, an initialise line, steps in all four marshalling methods
         * and a switch case; without the case, reading its node fails with "No attribute".
         */
        measureId,
        referenceLocationId,
        toConfirm,
        measureSubType,
        hotspotId,
        mcdmKind,
        mcdmState,
        reroutingApplyKind,
        reroutingWithProposals,
        reroutingIndicator,
        reroutingPurpose,
        originatorLatestRRP
    }

    // MARSHALLER SINGLETON
    public static final ATFCMMeasureLocationMarshaller instance = new ATFCMMeasureLocationMarshaller(ATFCMMeasureLocation.class, false, false);

    // ATTRIBUTE MARSHALLERS
    public AttributeMarshaller<Attributes> _measureId;
    /**
     * Like every attribute field here, this is assigned only in initialise and holds the
     * marshaller that each binary and XML method uses for its attribute.
     */
    public AttributeMarshaller<Attributes> _referenceLocationId;
    public AttributeMarshaller<Attributes> _toConfirm;
    public AttributeMarshaller<Attributes> _measureSubType;
    public AttributeMarshaller<Attributes> _hotspotId;
    public AttributeMarshaller<Attributes> _mcdmKind;
    public AttributeMarshaller<Attributes> _mcdmState;
    public AttributeMarshaller<Attributes> _reroutingApplyKind;
    public AttributeMarshaller<Attributes> _reroutingWithProposals;
    public AttributeMarshaller<Attributes> _reroutingIndicator;
    public AttributeMarshaller<Attributes> _reroutingPurpose;
    public AttributeMarshaller<Attributes> _originatorLatestRRP;

    /**
     * The constructor is protected, so a subclass can reuse the attribute handling. The singleton
     * passes false for both flags, and ClassMarshaller decides what they mean.
     */
    protected ATFCMMeasureLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The base initialisation runs first, before any attribute marshaller of this class is
        // built.
        super.initialise();
        // A class-valued attribute reuses the type marshaller of its own class's singleton. Each
        // enum-valued attribute below instead wraps its enum singleton in a new
        // EnumTypeMarshaller.
        _measureId = new AttributeMarshaller<Attributes>(MeasureTypeAndIdMarshaller.instance.getTypeMarshaller());
        _referenceLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
        _toConfirm = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoNilMarshaller.instance));
        _measureSubType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MeasureSubTypeMarshaller.instance));
        _hotspotId = new AttributeMarshaller<Attributes>(HotspotIdMarshaller.instance.getTypeMarshaller());
        _mcdmKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMKindMarshaller.instance));
        _mcdmState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
        _reroutingApplyKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingApplyKindMarshaller.instance));
        _reroutingWithProposals = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingProposalKindMarshaller.instance));
        _reroutingIndicator = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(GroupReroutingIndicatorMarshaller.instance));
        _reroutingPurpose = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingPurposeMarshaller.instance));
        // This attribute uses StatusYesNoMarshaller, not the StatusYesNoNil marshaller used for
        // toConfirm, which matches the StatusYesNo cast that unmarshall applies to it.
        _originatorLatestRRP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    /**
     * Every attribute is passed on here, null or not, in the enum's declaration order.
     * AttributeMarshaller decides what a null value becomes in the stream. No attribute names are
     * written, so this order must match unmarshall step for step, or each value is read back into
     * the wrong field.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException for any other type. A null obj passes the cast but
        // fails at the first getter.
        ATFCMMeasureLocation value = ATFCMMeasureLocation.class.cast(obj);
        _measureId.marshall(value.getMeasureId(), stream, context);
        _referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
        _toConfirm.marshall(value.getToConfirm(), stream, context);
        _measureSubType.marshall(value.getMeasureSubType(), stream, context);
        _hotspotId.marshall(value.getHotspotId(), stream, context);
        _mcdmKind.marshall(value.getMcdmKind(), stream, context);
        _mcdmState.marshall(value.getMcdmState(), stream, context);
        _reroutingApplyKind.marshall(value.getReroutingApplyKind(), stream, context);
        _reroutingWithProposals.marshall(value.getReroutingWithProposals(), stream, context);
        _reroutingIndicator.marshall(value.getReroutingIndicator(), stream, context);
        _reroutingPurpose.marshall(value.getReroutingPurpose(), stream, context);
        _originatorLatestRRP.marshall(value.getOriginatorLatestRRP(), stream, context);
    }

    @Override
    public ATFCMMeasureLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This builds a fresh object and delegates to the overload below, which fills in an
        // instance it is given.
        ATFCMMeasureLocation value = new ATFCMMeasureLocation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Values are read back in exactly the order marshall wrote them. Each cast must match the type
     * that the attribute's marshaller produces, or a ClassCastException ends the read partway,
     * with some fields already set.
     */
    protected void unmarshall(ATFCMMeasureLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setMeasureId((MeasureTypeAndId) _measureId.unmarshall(stream, context));
        value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.unmarshall(stream, context));
        value.setToConfirm((StatusYesNoNil) _toConfirm.unmarshall(stream, context));
        value.setMeasureSubType((MeasureSubType) _measureSubType.unmarshall(stream, context));
        value.setHotspotId((HotspotId) _hotspotId.unmarshall(stream, context));
        value.setMcdmKind((MCDMKind) _mcdmKind.unmarshall(stream, context));
        value.setMcdmState((MCDMState) _mcdmState.unmarshall(stream, context));
        value.setReroutingApplyKind((ReroutingApplyKind) _reroutingApplyKind.unmarshall(stream, context));
        value.setReroutingWithProposals((ReroutingProposalKind) _reroutingWithProposals.unmarshall(stream, context));
        value.setReroutingIndicator((GroupReroutingIndicator) _reroutingIndicator.unmarshall(stream, context));
        value.setReroutingPurpose((ReroutingPurpose) _reroutingPurpose.unmarshall(stream, context));
        value.setOriginatorLatestRRP((StatusYesNo) _originatorLatestRRP.unmarshall(stream, context));
    }

    /**
     * A null attribute produces no node at all rather than an empty one. For example, a location
     * with only measureId and hotspotId set yields exactly two child nodes, measureId then
     * hotspotId. Nodes come out in enum order, but fromXml does not depend on that.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ATFCMMeasureLocation value = ATFCMMeasureLocation.class.cast(obj);
        if (value.getMeasureId() != null) {
            stream.startNode(Attributes.measureId.name());
            _measureId.toXml(value.getMeasureId(), stream, context);
            stream.endNode();
        }
        if (value.getReferenceLocationId() != null) {
            stream.startNode(Attributes.referenceLocationId.name());
            _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
            stream.endNode();
        }
        if (value.getToConfirm() != null) {
            stream.startNode(Attributes.toConfirm.name());
            _toConfirm.toXml(value.getToConfirm(), stream, context);
            stream.endNode();
        }
        if (value.getMeasureSubType() != null) {
            stream.startNode(Attributes.measureSubType.name());
            _measureSubType.toXml(value.getMeasureSubType(), stream, context);
            stream.endNode();
        }
        if (value.getHotspotId() != null) {
            stream.startNode(Attributes.hotspotId.name());
            _hotspotId.toXml(value.getHotspotId(), stream, context);
            stream.endNode();
        }
        if (value.getMcdmKind() != null) {
            stream.startNode(Attributes.mcdmKind.name());
            _mcdmKind.toXml(value.getMcdmKind(), stream, context);
            stream.endNode();
        }
        if (value.getMcdmState() != null) {
            stream.startNode(Attributes.mcdmState.name());
            _mcdmState.toXml(value.getMcdmState(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingApplyKind() != null) {
            stream.startNode(Attributes.reroutingApplyKind.name());
            _reroutingApplyKind.toXml(value.getReroutingApplyKind(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingWithProposals() != null) {
            stream.startNode(Attributes.reroutingWithProposals.name());
            _reroutingWithProposals.toXml(value.getReroutingWithProposals(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingIndicator() != null) {
            stream.startNode(Attributes.reroutingIndicator.name());
            _reroutingIndicator.toXml(value.getReroutingIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingPurpose() != null) {
            stream.startNode(Attributes.reroutingPurpose.name());
            _reroutingPurpose.toXml(value.getReroutingPurpose(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorLatestRRP() != null) {
            stream.startNode(Attributes.originatorLatestRRP.name());
            _originatorLatestRRP.toXml(value.getOriginatorLatestRRP(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ATFCMMeasureLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // No field is set before the loop, so any attribute with no child node keeps whatever
        // value the no-argument constructor gave it.
        ATFCMMeasureLocation value = new ATFCMMeasureLocation();
        // Children are handled in document order, whatever that order is. If the same attribute
        // appears twice, the second node's value replaces the first because the setter runs again.
        while(stream.hasMoreChildren()) {
            // moveDown and moveUp must pair around each child so that hasMoreChildren is asked of
            // the parent again. Otherwise the loop would walk the wrong level.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * This method returns true or throws IllegalArgumentException; it never returns false. A node
     * name that is not an Attributes constant makes valueOf throw, which is caught and reported
     * below with the class name.
     */
    protected boolean attributeFromXml(ATFCMMeasureLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result becomes true only inside a matched case. It stays false when the node name is not
        // a constant or when the default branch is taken.
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            // The switch has a case for every constant. Default is reached only if a constant is
            // added without a case, and that ends in the "No attribute" exception below.
            switch (attribute) {
                case measureId:
                    value.setMeasureId((MeasureTypeAndId) _measureId.fromXml(stream, context));
                    result = true;
                    break;
                case referenceLocationId:
                    value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.fromXml(stream, context));
                    result = true;
                    break;
                case toConfirm:
                    value.setToConfirm((StatusYesNoNil) _toConfirm.fromXml(stream, context));
                    result = true;
                    break;
                case measureSubType:
                    value.setMeasureSubType((MeasureSubType) _measureSubType.fromXml(stream, context));
                    result = true;
                    break;
                case hotspotId:
                    value.setHotspotId((HotspotId) _hotspotId.fromXml(stream, context));
                    result = true;
                    break;
                case mcdmKind:
                    value.setMcdmKind((MCDMKind) _mcdmKind.fromXml(stream, context));
                    result = true;
                    break;
                case mcdmState:
                    value.setMcdmState((MCDMState) _mcdmState.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingApplyKind:
                    value.setReroutingApplyKind((ReroutingApplyKind) _reroutingApplyKind.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingWithProposals:
                    value.setReroutingWithProposals((ReroutingProposalKind) _reroutingWithProposals.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingIndicator:
                    value.setReroutingIndicator((GroupReroutingIndicator) _reroutingIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingPurpose:
                    value.setReroutingPurpose((ReroutingPurpose) _reroutingPurpose.fromXml(stream, context));
                    result = true;
                    break;
                case originatorLatestRRP:
                    value.setOriginatorLatestRRP((StatusYesNo) _originatorLatestRRP.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from the
            // attribute's own fromXml, for example a nested marshaller rejecting its content. It
            // is rethrown unchanged rather than reported as an unknown node.
            if (attribute != null) {
                throw e;
            }
            // unknown node name: reported below
        }
        if (!result) {
            // For a node named foo, the message reads "No attribute foo in class
            // ATFCMMeasureLocation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ATFCMMeasureLocation");
        }
        return result;
    }
}
