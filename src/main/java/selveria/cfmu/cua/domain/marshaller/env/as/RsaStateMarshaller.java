/*
 * Translates RsaState objects to and from a binary stream and to and from XML, always handling the
 * superclass's part of the object before its own attributes. The public attribute-marshaller
 * fields stay null until initialise builds them, so initialise must run before any marshall,
 * unmarshall, toXml or fromXml call that reaches them. The binary writer and reader must visit the
 * fields in exactly the same order, and most nullable boolean fields carry a presence flag before
 * their value. XML output writes one child node per field that is set, named after its Attributes
 * constant. fromXml feeds each child node to attributeFromXml, which hands names it does not
 * handle to the superclass and throws when nobody handles them.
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
import selveria.cfmu.cua.domain.env.as.RsaState;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AupCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RsaTypeMarshaller;

/**
 * <p>
 * A marshaller capable of translating instances of
 * selveria.cfmu.cua.domain.env.as.RsaState to and from a binary format.
 * </p>
 * <P>
 * The marshaller can also translate back and forth to and from XML format.
 * </P>
 */
public class RsaStateMarshaller extends ElementaryAirspaceStateMarshaller {
    
    // Supported attributes
    public static enum Attributes { 
            /**
             * The constant names are the XML element names: toXml writes them with name() and
             * attributeFromXml matches them with valueOf, so renaming a constant changes the XML
             * format. Constants with no case in attributeFromXml, such as period, name or
             * spaceBlocks, leave that method's result false, so the superclass handles them.
             */
            period,
            capacities,
            name,
            note,
            skipIn,
            skipOut,
            displayName,
            spaceBlocks,
            aupCategory,
            rsaType,
            locationIndicator,
            airspaceIndicator,
            activation,
            availability,
            offloadCDRs,
            nearbyCDRs,
            during,
            notAffectedCdrs,
            flexibleUse,
            fuaLevel1,
            fuaLevel2,
            fuaLevel3,
            defaultForActivation,
            autoDSTChangeEnabled,
            ownerRsaId,
            fbz
    }

    // ...and the marshaller instance
    public final static RsaStateMarshaller instance = new RsaStateMarshaller(RsaState.class, false, false);

    // Attribute Marshallers
    public AttributeMarshaller<Attributes> _aupCategory;
    /**
     * Like _aupCategory above, these fields are null until initialise assigns them; a marshall or
     * unmarshall call made before then fails when it first touches one.
     */
    public AttributeMarshaller<Attributes> _rsaType;
    public AttributeMarshaller<Attributes> _locationIndicator;
    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _activation;
    public AttributeMarshaller<Attributes> _availability;
    public AttributeMarshaller<Attributes> _offloadCDRs;
    public AttributeMarshaller<Attributes> _nearbyCDRs;
    public AttributeMarshaller<Attributes> _during;
    public AttributeMarshaller<Attributes> _notAffectedCdrs;
    public AttributeMarshaller<Attributes> _flexibleUse;
    public AttributeMarshaller<Attributes> _fuaLevel1;
    public AttributeMarshaller<Attributes> _fuaLevel2;
    public AttributeMarshaller<Attributes> _fuaLevel3;
    public AttributeMarshaller<Attributes> _defaultForActivation;
    public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;
    public AttributeMarshaller<Attributes> _ownerRsaId;
    public AttributeMarshaller<Attributes> _fbz;


    /**
    * Create a new marshaller instance for the specified class.
    */
    protected RsaStateMarshaller(
            Class<?> type,
            boolean isAbstract,
            boolean isFinal
    ) {
        // The shared instance passes isAbstract false and isFinal false; the superclass decides
        // what those flags control.
        super(type, isAbstract, isFinal);
    }

    /** 
     * Second phase initialisation of the marshaller.
     */
    public void initialise() {
        // The superclass sets up its own attribute marshallers first, because marshall and
        // unmarshall write and read the inherited fields before this class's fields.
        super.initialise();
        // Enum-valued attributes wrap the enum's own marshaller instance in an EnumTypeMarshaller;
        // _rsaType below is built the same way.
        _aupCategory = 
                new AttributeMarshaller<Attributes>(
                        new EnumTypeMarshaller(AupCategoryMarshaller.instance)
                );
        _rsaType = 
                new AttributeMarshaller<Attributes>(
                        new EnumTypeMarshaller(RsaTypeMarshaller.instance)
                );
        // Both indicator fields are plain strings and share the single StringTypeMarshaller
        // instance.
        _locationIndicator = 
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance
                );
        _airspaceIndicator = 
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance
                );
        // Array attributes wrap the element marshaller taken from another marshaller's shared
        // instance. Those instances are static fields, so they must already exist and return a
        // usable type marshaller when this method runs.
        _activation = 
                new AttributeMarshaller<Attributes>(
                        new ArrayTypeMarshaller(
                                RsaActivationMarshaller.instance.getTypeMarshaller()
                        )
                );
        _availability = 
                new AttributeMarshaller<Attributes>(
                        new ArrayTypeMarshaller(
                                ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()
                        )
                );
        // offloadCDRs, nearbyCDRs and notAffectedCdrs each get their own ArrayTypeMarshaller, but
        // all three use the CdrInfo element marshaller.
        _offloadCDRs = 
                new AttributeMarshaller<Attributes>(
                        new ArrayTypeMarshaller(
                                CdrInfoMarshaller.instance.getTypeMarshaller()
                        )
                );
        _nearbyCDRs = 
                new AttributeMarshaller<Attributes>(
                        new ArrayTypeMarshaller(
                                CdrInfoMarshaller.instance.getTypeMarshaller()
                        )
                );
        // The boolean fields use BooleanTypeMarshaller.instance. The binary path calls them only
        // after a presence flag, and the XML path bypasses them and calls
        // BooleanTypeMarshaller.instance directly.
        _during = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _notAffectedCdrs = 
                new AttributeMarshaller<Attributes>(
                        new ArrayTypeMarshaller(
                                CdrInfoMarshaller.instance.getTypeMarshaller()
                        )
                );
        _flexibleUse = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _fuaLevel1 = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _fuaLevel2 = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _fuaLevel3 = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _defaultForActivation = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        _autoDSTChangeEnabled = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
        // ownerRsaId is stored as an EnvObjectHeader, so it reuses that header's type marshaller.
        _ownerRsaId = 
                new AttributeMarshaller<Attributes>(
                        EnvObjectHeaderMarshaller.instance.getTypeMarshaller()
                );
        _fbz = 
                new AttributeMarshaller<Attributes>(
                        BooleanTypeMarshaller.instance
                );
    }

    /**
     * Marshall the specified value onto the specified stream.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The inherited fields are written first; unmarshall reads them first too, so the two
        // methods stay aligned on the stream.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException when o is not an RsaState or subclass, before any
        // of this class's fields are written.
        RsaState value = RsaState.class.cast(o);
        // The fields from aupCategory to nearbyCDRs go straight to their attribute marshallers
        // with no presence flag from this method, so any null handling happens inside
        // AttributeMarshaller.
        _aupCategory.marshall(value.getAupCategory(), stream, context);
        _rsaType.marshall(value.getRsaType(), stream, context);
        _locationIndicator.marshall(value.getLocationIndicator(), stream, context);
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        _activation.marshall(value.getActivation(), stream, context);
        _availability.marshall(value.getAvailability(), stream, context);
        _offloadCDRs.marshall(value.getOffloadCDRs(), stream, context);
        _nearbyCDRs.marshall(value.getNearbyCDRs(), stream, context);
        // The presence flag is written as a primitive boolean before the value. For example, an
        // unset during writes one false flag and nothing else, while during set to true writes a
        // true flag followed by the value.
        boolean duringNotNull = !value.isDuringNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(duringNotNull, stream, context);
        if (duringNotNull) {
            _during.marshall(value.getDuring(), stream, context);
        }
        // notAffectedCdrs sits between during and flexibleUse on the stream; moving it here
        // without moving it in unmarshall would shift every later field.
        _notAffectedCdrs.marshall(value.getNotAffectedCdrs(), stream, context);
        boolean flexibleUseNotNull = !value.isFlexibleUseNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flexibleUseNotNull, stream, context);
        if (flexibleUseNotNull) {
            _flexibleUse.marshall(value.getFlexibleUse(), stream, context);
        }
        // The three FUA levels each get their own flag and value pair, in the order 1, 2, 3, which
        // unmarshall repeats.
        boolean fuaLevel1NotNull = !value.isFuaLevel1Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel1NotNull, stream, context);
        if (fuaLevel1NotNull) {
            _fuaLevel1.marshall(value.getFuaLevel1(), stream, context);
        }
        boolean fuaLevel2NotNull = !value.isFuaLevel2Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel2NotNull, stream, context);
        if (fuaLevel2NotNull) {
            _fuaLevel2.marshall(value.getFuaLevel2(), stream, context);
        }
        boolean fuaLevel3NotNull = !value.isFuaLevel3Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel3NotNull, stream, context);
        if (fuaLevel3NotNull) {
            _fuaLevel3.marshall(value.getFuaLevel3(), stream, context);
        }
        boolean defaultForActivationNotNull = !value.isDefaultForActivationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(defaultForActivationNotNull, stream, context);
        if (defaultForActivationNotNull) {
            _defaultForActivation.marshall(value.getDefaultForActivation(), stream, context);
        }
        boolean autoDSTChangeEnabledNotNull = !value.isAutoDSTChangeEnabledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(autoDSTChangeEnabledNotNull, stream, context);
        if (autoDSTChangeEnabledNotNull) {
            _autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), stream, context);
        }
        // ownerRsaId has no presence flag of its own and is written between autoDSTChangeEnabled
        // and fbz.
        _ownerRsaId.marshall(value.getOwnerRsaId(), stream, context);
        // fbz is the last field this class writes, so a subclass's own fields would follow it on
        // the stream.
        boolean fbzNotNull = !value.isFbzNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fbzNotNull, stream, context);
        if (fbzNotNull) {
            _fbz.marshall(value.getFbz(), stream, context);
        }
    }

    /**
     * Unmarshall a new value from the specified stream.
     */
    public RsaState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh RsaState is filled by the protected overload, which a subclass can call on its
        // own instance so the RsaState fields are read in the same way.
        RsaState value = new RsaState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall into the value instance from the specified stream.
     * 
     * @param value The value instance to unmarshall into.
     */
    protected void unmarshall(RsaState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the inherited fields first, matching the order marshall wrote them.
        super.unmarshall(value, stream, context);
        // Each value comes back as Object and is cast to the setter's type; a stream not written
        // by marshall gives wrong values or a ClassCastException.
        value.setAupCategory((AupCategory) _aupCategory.unmarshall(stream, context));
        value.setRsaType((RsaType) _rsaType.unmarshall(stream, context));
        value.setLocationIndicator((String) _locationIndicator.unmarshall(stream, context));
        value.setAirspaceIndicator((String) _airspaceIndicator.unmarshall(stream, context));
        // Array attributes come back as typed arrays of their element class, matching what
        // marshall wrote through the same ArrayTypeMarshaller.
        value.setActivation((RsaActivation[])(RsaActivation[]) _activation.unmarshall(stream, context));
        value.setAvailability((ExtSpecialDayTimeTable[])(ExtSpecialDayTimeTable[]) _availability.unmarshall(stream, context));
        value.setOffloadCDRs((CdrInfo[])(CdrInfo[]) _offloadCDRs.unmarshall(stream, context));
        value.setNearbyCDRs((CdrInfo[])(CdrInfo[]) _nearbyCDRs.unmarshall(stream, context));
        // When the flag is false, setDuring is never called, so during keeps whatever a new
        // RsaState starts with; the same holds for every flagged field below.
        boolean duringNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (duringNotNull) {
            value.setDuring(_during.unmarshallBoolean(stream, context));
        }
        // Read between during and flexibleUse, mirroring its place in marshall.
        value.setNotAffectedCdrs((CdrInfo[])(CdrInfo[]) _notAffectedCdrs.unmarshall(stream, context));
        boolean flexibleUseNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (flexibleUseNotNull) {
            value.setFlexibleUse(_flexibleUse.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel1NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel1NotNull) {
            value.setFuaLevel1(_fuaLevel1.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel2NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel2NotNull) {
            value.setFuaLevel2(_fuaLevel2.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel3NotNull) {
            value.setFuaLevel3(_fuaLevel3.unmarshallBoolean(stream, context));
        }
        boolean defaultForActivationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (defaultForActivationNotNull) {
            value.setDefaultForActivation(_defaultForActivation.unmarshallBoolean(stream, context));
        }
        boolean autoDSTChangeEnabledNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (autoDSTChangeEnabledNotNull) {
            value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(stream, context));
        }
        // Read with no flag, between autoDSTChangeEnabled and fbz, exactly where marshall wrote
        // it.
        value.setOwnerRsaId((EnvObjectHeader) _ownerRsaId.unmarshall(stream, context));
        // The final flag and value pair; after it the stream is positioned at whatever a subclass
        // wrote next.
        boolean fbzNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fbzNotNull) {
            value.setFbz(_fbz.unmarshallBoolean(stream, context));
        }
    }

    /**
     * Marshall the specified value onto the specified stream.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass writes its child nodes before this class's nodes, so the inherited
        // elements come first in the XML.
        super.toXml(o, stream, context);
        // Class.cast throws ClassCastException if o is not an RsaState, after the superclass has
        // already written its nodes.
        RsaState value = RsaState.class.cast(o);
        // A null field produces no node at all. On reading, a missing node means the setter is not
        // called, so the field keeps its new-instance value.
        if (value.getAupCategory() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.aupCategory.name());
            _aupCategory.toXml(value.getAupCategory(), stream, context);
            stream.endNode();
        }
        if (value.getRsaType() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.rsaType.name());
            _rsaType.toXml(value.getRsaType(), stream, context);
            stream.endNode();
        }
        if (value.getLocationIndicator() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.locationIndicator.name());
            _locationIndicator.toXml(value.getLocationIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getAirspaceIndicator() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getActivation() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.activation.name());
            _activation.toXml(value.getActivation(), stream, context);
            stream.endNode();
        }
        if (value.getAvailability() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.availability.name());
            _availability.toXml(value.getAvailability(), stream, context);
            stream.endNode();
        }
        if (value.getOffloadCDRs() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.offloadCDRs.name());
            _offloadCDRs.toXml(value.getOffloadCDRs(), stream, context);
            stream.endNode();
        }
        if (value.getNearbyCDRs() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.nearbyCDRs.name());
            _nearbyCDRs.toXml(value.getNearbyCDRs(), stream, context);
            stream.endNode();
        }
        // Boolean fields are checked with their isXNull methods rather than by comparing the
        // getter to null. The value is written through BooleanTypeMarshaller.instance with false
        // as the second argument, the same argument fromXmlPrimitive receives when the node is
        // read back.
        if (!value.isDuringNull()) {
            stream.startNode(RsaStateMarshaller.Attributes.during.name());
            BooleanTypeMarshaller.instance.toXml(value.getDuring(), false, stream, context);
            stream.endNode();
        }
        // notAffectedCdrs keeps its binary-stream position here too, but in XML the order of child
        // nodes does not matter to fromXml, which matches each node by name.
        if (value.getNotAffectedCdrs() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.notAffectedCdrs.name());
            _notAffectedCdrs.toXml(value.getNotAffectedCdrs(), stream, context);
            stream.endNode();
        }
        if (!value.isFlexibleUseNull()) {
            stream.startNode(RsaStateMarshaller.Attributes.flexibleUse.name());
            BooleanTypeMarshaller.instance.toXml(value.getFlexibleUse(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel1Null()) {
            stream.startNode(RsaStateMarshaller.Attributes.fuaLevel1.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel1(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel2Null()) {
            stream.startNode(RsaStateMarshaller.Attributes.fuaLevel2.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel2(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFuaLevel3Null()) {
            stream.startNode(RsaStateMarshaller.Attributes.fuaLevel3.name());
            BooleanTypeMarshaller.instance.toXml(value.getFuaLevel3(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDefaultForActivationNull()) {
            stream.startNode(RsaStateMarshaller.Attributes.defaultForActivation.name());
            BooleanTypeMarshaller.instance.toXml(value.getDefaultForActivation(), false, stream, context);
            stream.endNode();
        }
        if (!value.isAutoDSTChangeEnabledNull()) {
            stream.startNode(RsaStateMarshaller.Attributes.autoDSTChangeEnabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, stream, context);
            stream.endNode();
        }
        // ownerRsaId is written as a nested node through the EnvObjectHeader type marshaller,
        // which also reads it back in attributeFromXml.
        if (value.getOwnerRsaId() != null) {
            stream.startNode(RsaStateMarshaller.Attributes.ownerRsaId.name());
            _ownerRsaId.toXml(value.getOwnerRsaId(), stream, context);
            stream.endNode();
        }
        // fbz is the last node this class emits.
        if (!value.isFbzNull()) {
            stream.startNode(RsaStateMarshaller.Attributes.fbz.name());
            BooleanTypeMarshaller.instance.toXml(value.getFbz(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Create a new instance of the value class, from an XML file.
     */
    public RsaState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // fromXml does not call super.fromXml; inherited elements reach the superclass through the
        // fallback in attributeFromXml instead.
        RsaState value = new RsaState();
        // Each child node is entered with moveDown and left with moveUp, so attributeFromXml
        // always sees one child element as the current node. The boolean it returns is not checked
        // here because it either returns true or throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // An unknown element makes attributeFromXml throw, which aborts the whole fromXml
            // call, and no partial RsaState is returned.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall the specified attribute into the specified object.
     * 
     * @return true if the attribute was correctly handled, false otherwise.
     */
    protected boolean attributeFromXml(RsaState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result stays false unless one of the switch cases below handles the node.
        boolean result = false;
        // An IllegalArgumentException raised while reading a known element is passed on to the
        // caller.
        RsaStateMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant. attribute
            // is then still null, so the catch below swallows it; for example a node named uuid,
            // which is not in this enum, falls through to the superclass.
            attribute = RsaStateMarshaller.Attributes.valueOf(stream.getNodeName());
            // The switch has no default case. A known constant without a case, such as note,
            // leaves result false and is passed to the superclass.
            switch (attribute) {
            case aupCategory:
                value.setAupCategory((AupCategory) _aupCategory.fromXml(stream, context));
                result = true;
                break;
            case rsaType:
                value.setRsaType((RsaType) _rsaType.fromXml(stream, context));
                result = true;
                break;
            case locationIndicator:
                value.setLocationIndicator((String) _locationIndicator.fromXml(stream, context));
                result = true;
                break;
            case airspaceIndicator:
                value.setAirspaceIndicator((String) _airspaceIndicator.fromXml(stream, context));
                result = true;
                break;
            case activation:
                value.setActivation((RsaActivation[])(RsaActivation[]) _activation.fromXml(stream, context));
                result = true;
                break;
            case availability:
                value.setAvailability((ExtSpecialDayTimeTable[])(ExtSpecialDayTimeTable[]) _availability.fromXml(stream, context));
                result = true;
                break;
            case offloadCDRs:
                value.setOffloadCDRs((CdrInfo[])(CdrInfo[]) _offloadCDRs.fromXml(stream, context));
                result = true;
                break;
            case nearbyCDRs:
                value.setNearbyCDRs((CdrInfo[])(CdrInfo[]) _nearbyCDRs.fromXml(stream, context));
                result = true;
                break;
            case during:
                // Boolean elements are read with fromXmlPrimitive and false, mirroring the false
                // passed to toXml when they were written.
                value.setDuring(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case notAffectedCdrs:
                value.setNotAffectedCdrs((CdrInfo[])(CdrInfo[]) _notAffectedCdrs.fromXml(stream, context));
                result = true;
                break;
            case flexibleUse:
                value.setFlexibleUse(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case fuaLevel1:
                value.setFuaLevel1(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case fuaLevel2:
                value.setFuaLevel2(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case fuaLevel3:
                value.setFuaLevel3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case defaultForActivation:
                value.setDefaultForActivation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case autoDSTChangeEnabled:
                value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case ownerRsaId:
                // The header is rebuilt from the nested node by the same type marshaller that
                // toXml used.
                value.setOwnerRsaId((EnvObjectHeader) _ownerRsaId.fromXml(stream, context));
                result = true;
                break;
            case fbz:
                value.setFbz(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading a
            // recognised element and is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // No such attribute in this class
        }
        if (!result) {
            // The superclass gets a chance only when this class did not handle the node, so a name
            // handled here never reaches the superclass.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither class handles the node. For a node named foo the message reads
            // "No attribute foo in class RsaState".
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() +
                    " in class " + RsaState.class.getSimpleName());
        }
        // Any return from this method is true, because every path that leaves result false throws
        // first.
        return result;
    }

}
