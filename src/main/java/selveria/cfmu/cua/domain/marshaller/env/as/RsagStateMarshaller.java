/*
 * Converts RsagState objects to and from a binary stream and an XML tree. The superclass's
 * attributes are handled first, then this type's own attributes in a fixed order. initialise
 * builds one AttributeMarshaller per attribute, and marshall, unmarshall, toXml and
 * attributeFromXml reuse them, so initialise must run before any of those calls. In binary form
 * each nullable boolean attribute is preceded by a presence flag, and unmarshall reads every field
 * back in exactly the order marshall wrote it. In XML each present attribute becomes a child node
 * named after its Attributes constant, and fromXml dispatches each child by that name, passing
 * names it does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.RsaType;
import selveria.cfmu.cua.domain.env.as.CdrInfo;
import selveria.cfmu.cua.domain.env.as.RsaActivation;
import selveria.cfmu.cua.domain.env.as.RsagState;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AupCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RsaTypeMarshaller;

/**
 * RsagStateMarshaller - marshaller for RsagState. It serialises an RsagState instance, including the
 * attributes handled by its superclass, into binary format and into XML, and reads it back.
 */
public class RsagStateMarshaller extends ComposedAirspaceStateMarshaller {

    /**
     * Names of the attributes, used as XML node names.
     */
    public static enum Attributes {
        /**
         * The constant names are the XML format itself: toXml writes name() as the node name and
         * attributeFromXml maps a node name back with valueOf, so renaming a constant changes what
         * is written and what can be read. Constants such as period, capacities, name, note,
         * skipIn, skipOut, displayName and composedAirspaces have no case in attributeFromXml.
         * They reach the default branch and are resolved by the superclass.
         */
        period, capacities, name, note, skipIn, skipOut, displayName, composedAirspaces, aupCategory, rsaType, locationIndicator, airspaceIndicator, activation, availability, offloadCDRs, nearbyCDRs, notAffectedCdrs, flexibleUse, fuaLevel1, fuaLevel2, fuaLevel3, defaultForActivation, autoDSTChangeEnabled, ownerRsaId, fbz;
    }

    /**
     * The instance of RsagStateMarshaller to be used for marshalling.
     */
    public final static RsagStateMarshaller instance = new RsagStateMarshaller(RsagState.class, false, false);

    /**
     * Marshaller used for marshalling/unmarshalling attribute aupCategory.
     */
    public AttributeMarshaller<Attributes> _aupCategory;

    /**
     * Marshaller used for marshalling/unmarshalling attribute rsaType.
     */
    public AttributeMarshaller<Attributes> _rsaType;

    /**
     * Marshaller used for marshalling/unmarshalling attribute locationIndicator.
     */
    public AttributeMarshaller<Attributes> _locationIndicator;

    /**
     * Marshaller used for marshalling/unmarshalling attribute airspaceIndicator.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;

    /**
     * Marshaller used for marshalling/unmarshalling attribute activation.
     */
    public AttributeMarshaller<Attributes> _activation;

    /**
     * Marshaller used for marshalling/unmarshalling attribute availability.
     */
    public AttributeMarshaller<Attributes> _availability;

    /**
     * Marshaller used for marshalling/unmarshalling attribute offloadCDRs.
     */
    public AttributeMarshaller<Attributes> _offloadCDRs;

    /**
     * Marshaller used for marshalling/unmarshalling attribute nearbyCDRs.
     */
    public AttributeMarshaller<Attributes> _nearbyCDRs;

    /**
     * Marshaller used for marshalling/unmarshalling attribute notAffectedCdrs.
     */
    public AttributeMarshaller<Attributes> _notAffectedCdrs;

    /**
     * Marshaller used for marshalling/unmarshalling attribute flexibleUse.
     */
    public AttributeMarshaller<Attributes> _flexibleUse;

    /**
     * Marshaller used for marshalling/unmarshalling attribute fuaLevel1.
     */
    public AttributeMarshaller<Attributes> _fuaLevel1;

    /**
     * Marshaller used for marshalling/unmarshalling attribute fuaLevel2.
     */
    public AttributeMarshaller<Attributes> _fuaLevel2;

    /**
     * Marshaller used for marshalling/unmarshalling attribute fuaLevel3.
     */
    public AttributeMarshaller<Attributes> _fuaLevel3;

    /**
     * Marshaller used for marshalling/unmarshalling attribute defaultForActivation.
     */
    public AttributeMarshaller<Attributes> _defaultForActivation;

    /**
     * Marshaller used for marshalling/unmarshalling attribute autoDSTChangeEnabled.
     */
    public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;

    /**
     * Marshaller used for marshalling/unmarshalling attribute ownerRsaId.
     */
    public AttributeMarshaller<Attributes> _ownerRsaId;

    /**
     * Marshaller used for marshalling/unmarshalling attribute fbz.
     */
    public AttributeMarshaller<Attributes> _fbz;

    /**
     * Create an instance of this class for given marshalling class.
     * 
     * @param type
     *            the class of the element
     * @param isAbstract
     *            whether the element type is abstract
     * @param isFinal
     *            whether the element type is final
     */
    protected RsagStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Only forwards the type and the abstract and final flags. The attribute marshallers stay
        // null until initialise is called.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass's attribute marshallers are set up before this class's, matching the
        // order in which the superclass's attributes are processed in every read and write.
        super.initialise();

        // Enum attributes wrap the enum's own marshaller in an EnumTypeMarshaller. unmarshall and
        // attributeFromXml cast the result to AupCategory and RsaType, so the wrapped marshaller
        // must produce those types.
        _aupCategory = new AttributeMarshaller<>(new EnumTypeMarshaller(AupCategoryMarshaller.instance));
        _rsaType = new AttributeMarshaller<>(new EnumTypeMarshaller(RsaTypeMarshaller.instance));
        _locationIndicator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _airspaceIndicator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // Array attributes take the element type marshaller from another marshaller's shared
        // instance. That instance must therefore exist when initialise runs.
        _activation = new AttributeMarshaller<>(new ArrayTypeMarshaller(RsaActivationMarshaller.instance.getTypeMarshaller()));
        _availability = new AttributeMarshaller<>(new ArrayTypeMarshaller(ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
        // The three CDR lists share one element type but each gets its own AttributeMarshaller,
        // and they are written, read and emitted as separate attributes in the order offload,
        // nearby, notAffected.
        _offloadCDRs = new AttributeMarshaller<>(new ArrayTypeMarshaller(CdrInfoMarshaller.instance.getTypeMarshaller()));
        _nearbyCDRs = new AttributeMarshaller<>(new ArrayTypeMarshaller(CdrInfoMarshaller.instance.getTypeMarshaller()));
        _notAffectedCdrs = new AttributeMarshaller<>(new ArrayTypeMarshaller(CdrInfoMarshaller.instance.getTypeMarshaller()));
        // The boolean attribute marshallers are used only for binary reading and writing. toXml
        // and attributeFromXml call BooleanTypeMarshaller.instance directly instead.
        _flexibleUse = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _fuaLevel1 = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _fuaLevel2 = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _fuaLevel3 = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _defaultForActivation = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _autoDSTChangeEnabled = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        // ownerRsaId is carried as an EnvObjectHeader through the header marshaller's type
        // marshaller, not as a plain identifier value.
        _ownerRsaId = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _fbz = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object originalValue, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass's fields go into the stream ahead of this class's fields. unmarshall
        // reads them in the same position, so the two orders must change together.
        super.marshall(originalValue, stream, context);
        // Throws ClassCastException if the object passed in is not an RsagState.
        final RsagState value = RsagState.class.cast(originalValue);
        // These nine reference-typed attributes are written with no separate presence flag here.
        // Any null handling is left to AttributeMarshaller.
        _aupCategory.marshall(value.getAupCategory(), stream, context);
        _rsaType.marshall(value.getRsaType(), stream, context);
        _locationIndicator.marshall(value.getLocationIndicator(), stream, context);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        _activation.marshall(value.getActivation(), stream, context);
        _availability.marshall(value.getAvailability(), stream, context);
        _offloadCDRs.marshall(value.getOffloadCDRs(), stream, context);
        _nearbyCDRs.marshall(value.getNearbyCDRs(), stream, context);
        _notAffectedCdrs.marshall(value.getNotAffectedCdrs(), stream, context);
        // Each nullable boolean is written as a flag followed, only when the flag is true, by the
        // value. For example, an unset flexibleUse writes just false, while flexibleUse set to
        // true writes true and then true. The reader relies on this pairing to know whether to
        // consume a second value.
        boolean flexibleUseOk = !(value.isFlexibleUseNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(flexibleUseOk, stream, context);
        if (flexibleUseOk) {
            _flexibleUse.marshall(value.getFlexibleUse(), stream, context);
        }
        // Same flag-then-value layout as flexibleUse, repeated for each of fuaLevel1 to fuaLevel3,
        // defaultForActivation and autoDSTChangeEnabled in that order.
        boolean fuaLevel1Ok = !(value.isFuaLevel1Null());
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel1Ok, stream, context);
        if (fuaLevel1Ok) {
            _fuaLevel1.marshall(value.getFuaLevel1(), stream, context);
        }
        boolean fuaLevel2Ok = !(value.isFuaLevel2Null());
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel2Ok, stream, context);
        if (fuaLevel2Ok) {
            _fuaLevel2.marshall(value.getFuaLevel2(), stream, context);
        }
        boolean fuaLevel3Ok = !(value.isFuaLevel3Null());
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel3Ok, stream, context);
        if (fuaLevel3Ok) {
            _fuaLevel3.marshall(value.getFuaLevel3(), stream, context);
        }
        boolean defaultForActivationOk = !(value.isDefaultForActivationNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(defaultForActivationOk, stream, context);
        if (defaultForActivationOk) {
            _defaultForActivation.marshall(value.getDefaultForActivation(), stream, context);
        }
        boolean autoDSTChangeEnabledOk = !(value.isAutoDSTChangeEnabledNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(autoDSTChangeEnabledOk, stream, context);
        if (autoDSTChangeEnabledOk) {
            _autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), stream, context);
        }
        // ownerRsaId sits between autoDSTChangeEnabled and fbz and has no presence flag.
        // unmarshall reads it at the same position.
        _ownerRsaId.marshall(value.getOwnerRsaId(), stream, context);
        // fbz is the last field written. Anything added after it must also be read after fbz in
        // unmarshall.
        boolean fbzOk = !(value.isFbzNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(fbzOk, stream, context);
        if (fbzOk) {
            _fbz.marshall(value.getFbz(), stream, context);
        }
    }

    @Override
    public RsagState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty instance and fills it through the protected overload, which lets code
        // holding an existing RsagState reuse the field-reading logic.
        RsagState value = new RsagState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * @param value
     *            the instance to fill with the unmarshalled attributes.
     * @see #unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    protected void unmarshall(RsagState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the superclass's fields first, mirroring marshall; reading them in any other place
        // would shift every following field.
        super.unmarshall(value, stream, context);
        // Each cast must match the type produced by the marshaller configured in initialise,
        // otherwise a ClassCastException is thrown here.
        value.setAupCategory((AupCategory) this._aupCategory.unmarshall(stream, context));
        value.setRsaType((RsaType) this._rsaType.unmarshall(stream, context));
        value.setLocationIndicator((String) this._locationIndicator.unmarshall(stream, context));
        value.setAirspaceIndicator((String) this._airspaceIndicator.unmarshall(stream, context));
        value.setActivation((RsaActivation[]) this._activation.unmarshall(stream, context));
        value.setAvailability((ExtSpecialDayTimeTable[]) this._availability.unmarshall(stream, context));
        value.setOffloadCDRs((CdrInfo[]) this._offloadCDRs.unmarshall(stream, context));
        value.setNearbyCDRs((CdrInfo[]) this._nearbyCDRs.unmarshall(stream, context));
        value.setNotAffectedCdrs((CdrInfo[]) this._notAffectedCdrs.unmarshall(stream, context));
        // A false flag means no value follows. The setter is then skipped, leaving the attribute
        // as the freshly created RsagState had it, and the next flag is read immediately.
        boolean flexibleUseOk = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (flexibleUseOk) {
            value.setFlexibleUse(this._flexibleUse.unmarshallBoolean(stream, context));
        }
        // Each remaining boolean repeats the flag check so the stream position stays aligned with
        // the layout marshall produced.
        boolean fuaLevel1Ok = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel1Ok) {
            value.setFuaLevel1(this._fuaLevel1.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel2Ok = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel2Ok) {
            value.setFuaLevel2(this._fuaLevel2.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel3Ok = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel3Ok) {
            value.setFuaLevel3(this._fuaLevel3.unmarshallBoolean(stream, context));
        }
        boolean defaultForActivationOk = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (defaultForActivationOk) {
            value.setDefaultForActivation(this._defaultForActivation.unmarshallBoolean(stream, context));
        }
        boolean autoDSTChangeEnabledOk = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (autoDSTChangeEnabledOk) {
            value.setAutoDSTChangeEnabled(this._autoDSTChangeEnabled.unmarshallBoolean(stream, context));
        }
        // Read without a flag, between autoDSTChangeEnabled and fbz, exactly where marshall wrote
        // it.
        value.setOwnerRsaId((EnvObjectHeader) this._ownerRsaId.unmarshall(stream, context));
        // fbz is the last field read, matching the end of marshall.
        boolean fbzOk = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fbzOk) {
            value.setFbz(this._fbz.unmarshallBoolean(stream, context));
        }
    }

    @Override
    public void toXml(Object originalValue, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass's child nodes are emitted before this class's nodes.
        super.toXml(originalValue, stream, context);
        final RsagState value = RsagState.class.cast(originalValue);
        // Null attributes produce no node at all. On reading, an absent node is simply never
        // visited, so its setter is not called.
        if (value.getAupCategory() != null) {
            stream.startNode(Attributes.aupCategory.name());
            this._aupCategory.toXml(value.getAupCategory(), stream, context);
            stream.endNode();
        }
        if (value.getRsaType() != null) {
            stream.startNode(Attributes.rsaType.name());
            this._rsaType.toXml(value.getRsaType(), stream, context);
            stream.endNode();
        }
        if (value.getLocationIndicator() != null) {
            stream.startNode(Attributes.locationIndicator.name());
            this._locationIndicator.toXml(value.getLocationIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getAirspaceIndicator() != null) {
            stream.startNode(Attributes.airspaceIndicator.name());
            this._airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }
        // Array attributes get one wrapping node named after the attribute, and the array
        // marshaller writes the elements inside it.
        if (value.getActivation() != null) {
            stream.startNode(Attributes.activation.name());
            this._activation.toXml(value.getActivation(), stream, context);
            stream.endNode();
        }
        if (value.getAvailability() != null) {
            stream.startNode(Attributes.availability.name());
            this._availability.toXml(value.getAvailability(), stream, context);
            stream.endNode();
        }
        if (value.getOffloadCDRs() != null) {
            stream.startNode(Attributes.offloadCDRs.name());
            this._offloadCDRs.toXml(value.getOffloadCDRs(), stream, context);
            stream.endNode();
        }
        if (value.getNearbyCDRs() != null) {
            stream.startNode(Attributes.nearbyCDRs.name());
            this._nearbyCDRs.toXml(value.getNearbyCDRs(), stream, context);
            stream.endNode();
        }
        if (value.getNotAffectedCdrs() != null) {
            stream.startNode(Attributes.notAffectedCdrs.name());
            this._notAffectedCdrs.toXml(value.getNotAffectedCdrs(), stream, context);
            stream.endNode();
        }
        // Boolean attributes are tested with isXNull rather than a null comparison and are written
        // through BooleanTypeMarshaller.instance. The same false argument is passed to
        // fromXmlPrimitive when reading.
        if (!value.isFlexibleUseNull()) {
            stream.startNode(Attributes.flexibleUse.name());
            BooleanTypeMarshaller.instance.toXml(value.getFlexibleUse(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel1Null()) {
            stream.startNode(Attributes.fuaLevel1.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel1(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel2Null()) {
            stream.startNode(Attributes.fuaLevel2.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel2(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel3Null()) {
            stream.startNode(Attributes.fuaLevel3.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel3(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDefaultForActivationNull()) {
            stream.startNode(Attributes.defaultForActivation.name());
            BooleanTypeMarshaller.instance.toXml(value.getDefaultForActivation(), false, stream, context);
            stream.endNode();
        }
        if (!value.isAutoDSTChangeEnabledNull()) {
            stream.startNode(Attributes.autoDSTChangeEnabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, stream, context);
            stream.endNode();
        }
        // ownerRsaId is an object reference, so a plain null check decides whether its node is
        // written.
        if (value.getOwnerRsaId() != null) {
            stream.startNode(Attributes.ownerRsaId.name());
            this._ownerRsaId.toXml(value.getOwnerRsaId(), stream, context);
            stream.endNode();
        }
        // fbz is emitted last, mirroring the binary order, although the XML reader accepts nodes
        // in any order.
        if (!value.isFbzNull()) {
            stream.startNode(Attributes.fbz.name());
            BooleanTypeMarshaller.instance.toXml(value.getFbz(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public RsagState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // super.fromXml is not called here. Superclass attributes are still read because
        // attributeFromXml hands any name it does not handle to the superclass.
        final RsagState value = new RsagState();
        // Each child is entered with moveDown, dispatched, and left with moveUp. Every moveDown
        // needs its moveUp, or later children would be read at the wrong depth.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is not checked: an unrecognised node makes attributeFromXml throw,
            // which stops the whole read.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute at the current XML node into the given instance; names not handled here are passed
     * to the superclass.
     */
    protected boolean attributeFromXml(RsagState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // found records whether this class consumed the node. When it is false, the node is
        // offered to the superclass.
        boolean found = false;
        // attribute stays null until valueOf succeeds. The catch block uses this to tell a name
        // lookup failure apart from a failure while reading a value.
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any node name that is not a constant,
            // such as a superclass attribute missing from this enum.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Each case reads the node's content with the matching marshaller from initialise and
            // stores it through the setter.
            switch (attribute) {
                case aupCategory:
                    value.setAupCategory((AupCategory) this._aupCategory.fromXml(stream, context));
                    found = true;
                    break;
                case rsaType:
                    value.setRsaType((RsaType) this._rsaType.fromXml(stream, context));
                    found = true;
                    break;
                case locationIndicator:
                    value.setLocationIndicator((String) this._locationIndicator.fromXml(stream, context));
                    found = true;
                    break;
                case airspaceIndicator:
                    value.setAirspaceIndicator((String) this._airspaceIndicator.fromXml(stream, context));
                    found = true;
                    break;
                // Array attributes are read as a single node whose children are handled inside the
                // array marshaller, matching the wrapping node written by toXml.
                case activation:
                    value.setActivation((RsaActivation[]) this._activation.fromXml(stream, context));
                    found = true;
                    break;
                case availability:
                    value.setAvailability((ExtSpecialDayTimeTable[]) this._availability.fromXml(stream, context));
                    found = true;
                    break;
                case offloadCDRs:
                    value.setOffloadCDRs((CdrInfo[]) this._offloadCDRs.fromXml(stream, context));
                    found = true;
                    break;
                case nearbyCDRs:
                    value.setNearbyCDRs((CdrInfo[]) this._nearbyCDRs.fromXml(stream, context));
                    found = true;
                    break;
                case notAffectedCdrs:
                    value.setNotAffectedCdrs((CdrInfo[]) this._notAffectedCdrs.fromXml(stream, context));
                    found = true;
                    break;
                // Boolean attributes are read as primitives with the same false argument that
                // toXml passes when writing them.
                case flexibleUse:
                    value.setFlexibleUse(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case fuaLevel1:
                    value.setFuaLevel1(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case fuaLevel2:
                    value.setFuaLevel2(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case fuaLevel3:
                    value.setFuaLevel3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case defaultForActivation:
                    value.setDefaultForActivation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                case autoDSTChangeEnabled:
                    value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                // ownerRsaId is cast to EnvObjectHeader, the type its header marshaller produces.
                case ownerRsaId:
                    value.setOwnerRsaId((EnvObjectHeader) this._ownerRsaId.fromXml(stream, context));
                    found = true;
                    break;
                case fbz:
                    value.setFbz(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                // Reached by constants with no case here, such as period or name. found stays
                // false so the superclass gets the node.
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised and the exception came from
            // reading its value, so the exception is rethrown. A null attribute means the name
            // lookup itself failed, and the exception is swallowed.
            if (attribute != null) {
                throw e;
            }
            // unknown names are left to the superclass
        }
        // Handles both names missing from the enum and constants without a case here. The
        // superclass's result decides whether the node was consumed.
        if (!found) {
            found = super.attributeFromXml(value, stream, context);
        }
        if (!found) {
            // Reached when neither class recognises the node. The node name is included in the
            // message so the unexpected element can be found in the input.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsagState");
        }
        // Always true at this point, since every false outcome has already thrown.
        return found;
    }

}
