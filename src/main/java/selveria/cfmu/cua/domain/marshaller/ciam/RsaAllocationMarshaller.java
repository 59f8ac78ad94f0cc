/*
 * Converts RsaAllocation objects to and from two formats, a compact binary stream and an XML tree,
 * and each time lets the superclass handle the inherited statement fields before its own.
 * initialise builds one attribute marshaller per field, and it must run before the binary methods
 * or the XML reader use those fields. The binary writer and reader walk the same fixed sequence of
 * fields, with a presence flag in front of each nullable boolean, so the two must always change
 * together. The XML writer emits one child element for each field that has a value. The XML reader
 * dispatches each child by its element name through attributeFromXml and hands any name it does
 * not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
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
import selveria.cfmu.cua.domain.ciam.RsaAllocation;
import selveria.cfmu.cua.domain.marshaller.env.AupCategoryMarshaller;

/**
 * One shared instance is used. The protected unmarshall and attributeFromXml overloads take an
 * existing object, so a subclass can fill the fields of an object it creates itself.
 */
public class RsaAllocationMarshaller extends selveria.cfmu.cua.domain.marshaller.ciam.AupStatementMarshaller {

    // Members storing the attribute marshallers
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _respUnit;
    /**
     * These fields stay null until initialise runs. The rsa and fuaRestrictions marshallers wrap
     * the type marshallers of other class singletons, which are fetched at that point rather than
     * when the class loads.
     */
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _rsa;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _aupCategory;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _confirmationStatus;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _flexibleUse;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _fuaLevel1;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _fuaLevel2;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _fuaLevel3;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _defaultForActivation;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _fbz;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _ownerRsaId;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _fuaRestrictions;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _expandAbove;
    public AttributeMarshaller<RsaAllocationMarshaller.Attributes> _expandBelow;

    // Static instance (we are singleton as we can be)
    public static final RsaAllocationMarshaller instance = new RsaAllocationMarshaller(RsaAllocation.class, false, false);

    // Attributes enumeration
    public enum Attributes {
        /**
         * The constants from endTime through P3 have no case in the switch in attributeFromXml. A
         * node with one of these names is parsed into a constant, leaves res false, and is then
         * offered to the superclass. The constants after P3 are the fields this class reads
         * itself.
         */
        endTime,
        startTime,
        firUirIds,
        flRange,
        remark,
        index,
        P3,
        // Defined in class RsaAllocation
        respUnit,
        // Defined in class RsaAllocation
        rsa,
        // Defined in class RsaAllocation
        aupCategory,
        // Defined in class RsaAllocation
        confirmationStatus,
        // Defined in class RsaAllocation
        flexibleUse,
        // Defined in class RsaAllocation
        fuaLevel1,
        // Defined in class RsaAllocation
        fuaLevel2,
        // Defined in class RsaAllocation
        fuaLevel3,
        // Defined in class RsaAllocation
        defaultForActivation,
        // Defined in class RsaAllocation
        fbz,
        // Defined in class RsaAllocation
        ownerRsaId,
        // Defined in class RsaAllocation
        fuaRestrictions,
        // Defined in class RsaAllocation
        expandAbove,
        // Defined in class RsaAllocation
        expandBelow
    }

    // Constructor
    protected RsaAllocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Passes the class and its abstract and final flags straight to the superclass. The shared
        // instance is built with RsaAllocation.class and both flags false.
        super(type, isAbstract, isFinal);
    }

    // Method called to initialise the marshaller, i.e., create the type marshalers
    public void initialise() {
        // The superclass is initialised first, so its own attribute marshallers exist before any
        // of this class's are built. Every marshaller here is created anew on each call, which
        // replaces the earlier ones.
        super.initialise();
        // Create attribute marshaller for respUnit
        _respUnit = new AttributeMarshaller(StringTypeMarshaller.instance);
        // Create attribute marshaller for rsa
        _rsa = new AttributeMarshaller(AirspaceHeaderMarshaller.instance.getTypeMarshaller());
        // Create attribute marshaller for aupCategory
        _aupCategory = new AttributeMarshaller(new EnumTypeMarshaller(AupCategoryMarshaller.instance));
        // Create attribute marshaller for confirmationStatus
        _confirmationStatus = new AttributeMarshaller(new EnumTypeMarshaller(LinkedCdrConfirmationStatusMarshaller.instance));
        // Create attribute marshaller for flexibleUse
        _flexibleUse = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for fuaLevel1
        _fuaLevel1 = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for fuaLevel2
        _fuaLevel2 = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for fuaLevel3
        _fuaLevel3 = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for defaultForActivation
        _defaultForActivation = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for fbz
        _fbz = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for ownerRsaId
        _ownerRsaId = new AttributeMarshaller(StringTypeMarshaller.instance);
        // Create attribute marshaller for fuaRestrictions
        _fuaRestrictions = new AttributeMarshaller(new ArrayTypeMarshaller(FuaRestrictionMarshaller.instance.getTypeMarshaller()));
        // Create attribute marshaller for expandAbove
        _expandAbove = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        // Create attribute marshaller for expandBelow
        _expandBelow = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    // Method to marshall the object to the binary marshaller
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written before this class's fields. The binary layout is therefore the
        // parent block followed by the fields below, and the reader at the super.unmarshall call
        // relies on that order.
        super.marshall(object, stream, context);

        // Class.cast throws ClassCastException when the object is not an RsaAllocation, so nothing
        // of this class's part is written for a wrong type. The parent part has already been
        // written by then.
        RsaAllocation typedObj = RsaAllocation.class.cast(object);
        _respUnit.marshall(typedObj.getRespUnit(), stream, context);
        _rsa.marshall(typedObj.getRsa(), stream, context);
        _aupCategory.marshall(typedObj.getAupCategory(), stream, context);
        _confirmationStatus.marshall(typedObj.getConfirmationStatus(), stream, context);
        // A nullable boolean is written as a presence flag, and the value follows only when the
        // flag is true. For example, an unset flexibleUse costs a single false flag, while a set
        // value of true writes true, then true. The reader must consume the flag before it decides
        // whether to read a value.
        boolean flexibleUseNotNull = !typedObj.isFlexibleUseNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(flexibleUseNotNull, stream, context);
        if (flexibleUseNotNull) {
            _flexibleUse.marshall(typedObj.getFlexibleUse(), stream, context);
        }
        boolean fuaLevel1NotNull = !typedObj.isFuaLevel1Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel1NotNull, stream, context);
        if (fuaLevel1NotNull) {
            _fuaLevel1.marshall(typedObj.getFuaLevel1(), stream, context);
        }
        boolean fuaLevel2NotNull = !typedObj.isFuaLevel2Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel2NotNull, stream, context);
        if (fuaLevel2NotNull) {
            _fuaLevel2.marshall(typedObj.getFuaLevel2(), stream, context);
        }
        boolean fuaLevel3NotNull = !typedObj.isFuaLevel3Null();
        BooleanTypeMarshaller.instance.marshallPrimitive(fuaLevel3NotNull, stream, context);
        if (fuaLevel3NotNull) {
            _fuaLevel3.marshall(typedObj.getFuaLevel3(), stream, context);
        }
        boolean defaultForActivationNotNull = !typedObj.isDefaultForActivationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(defaultForActivationNotNull, stream, context);
        if (defaultForActivationNotNull) {
            _defaultForActivation.marshall(typedObj.getDefaultForActivation(), stream, context);
        }
        boolean fbzNotNull = !typedObj.isFbzNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fbzNotNull, stream, context);
        if (fbzNotNull) {
            _fbz.marshall(typedObj.getFbz(), stream, context);
        }
        // ownerRsaId and fuaRestrictions get no presence flag here, so how they encode a null is
        // left entirely to their AttributeMarshaller.
        _ownerRsaId.marshall(typedObj.getOwnerRsaId(), stream, context);
        _fuaRestrictions.marshall(typedObj.getFuaRestrictions(), stream, context);
        boolean expandAboveNotNull = !typedObj.isExpandAboveNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(expandAboveNotNull, stream, context);
        if (expandAboveNotNull) {
            _expandAbove.marshall(typedObj.getExpandAbove(), stream, context);
        }
        boolean expandBelowNotNull = !typedObj.isExpandBelowNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(expandBelowNotNull, stream, context);
        if (expandBelowNotNull) {
            _expandBelow.marshall(typedObj.getExpandBelow(), stream, context);
        }
    }

    // Method to unmarshall an instanceof the class from the binary unmarshaller
    public RsaAllocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates an empty object and fills it through the protected overload, so the inherited
        // and the local fields are read by a single chain of calls.
        RsaAllocation object = new RsaAllocation();
        this.unmarshall(object, stream, context);
        return object;
    }

    // Method to unmarshall an already existing instance of the class from the binary unmarshaller
    protected void unmarshall(RsaAllocation object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the parent block first, mirroring marshall. Every read below must stay in exactly
        // the same order and with the same flags as the writes. A single reorder or missing flag
        // shifts every later read onto the wrong bytes.
        super.unmarshall(object, stream, context);

        object.setRespUnit((java.lang.String) _respUnit.unmarshall(stream, context));
        object.setRsa((selveria.cfmu.airspace.iem.AirspaceHeader) _rsa.unmarshall(stream, context));
        object.setAupCategory((selveria.cfmu.cua.domain.env.AupCategory) _aupCategory.unmarshall(stream, context));
        object.setConfirmationStatus((selveria.cfmu.cua.domain.ciam.LinkedCdrConfirmationStatus) _confirmationStatus.unmarshall(stream, context));
        // When the flag is false the setter is never called, so the field keeps whatever value a
        // freshly constructed RsaAllocation holds.
        boolean flexibleUseNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (flexibleUseNotNull) {
            object.setFlexibleUse(_flexibleUse.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel1NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel1NotNull) {
            object.setFuaLevel1(_fuaLevel1.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel2NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel2NotNull) {
            object.setFuaLevel2(_fuaLevel2.unmarshallBoolean(stream, context));
        }
        boolean fuaLevel3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fuaLevel3NotNull) {
            object.setFuaLevel3(_fuaLevel3.unmarshallBoolean(stream, context));
        }
        boolean defaultForActivationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (defaultForActivationNotNull) {
            object.setDefaultForActivation(_defaultForActivation.unmarshallBoolean(stream, context));
        }
        boolean fbzNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fbzNotNull) {
            object.setFbz(_fbz.unmarshallBoolean(stream, context));
        }
        // Read without a flag, matching the unflagged write of ownerRsaId and fuaRestrictions in
        // marshall.
        object.setOwnerRsaId((java.lang.String) _ownerRsaId.unmarshall(stream, context));
        object.setFuaRestrictions((selveria.cfmu.cua.domain.ciam.FuaRestriction[]) _fuaRestrictions.unmarshall(stream, context));
        boolean expandAboveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (expandAboveNotNull) {
            object.setExpandAbove(_expandAbove.unmarshallBoolean(stream, context));
        }
        boolean expandBelowNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (expandBelowNotNull) {
            object.setExpandBelow(_expandBelow.unmarshallBoolean(stream, context));
        }
    }

    // Method to marshall the object to the XML marshaller
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent elements are emitted before this class's elements. The element order does not
        // matter to fromXml, which dispatches each child by its name.
        super.toXml(object, stream, context);

        RsaAllocation typedObj = RsaAllocation.class.cast(object);
        // A field that is null produces no element at all. Each element is named after its enum
        // constant, so respUnit becomes a child node named respUnit. Renaming a constant therefore
        // changes the XML format.
        if (typedObj.getRespUnit() != null) {
            stream.startNode(Attributes.respUnit.name());
            _respUnit.toXml(typedObj.getRespUnit(), stream, context);
            stream.endNode();
        }
        if (typedObj.getRsa() != null) {
            stream.startNode(Attributes.rsa.name());
            _rsa.toXml(typedObj.getRsa(), stream, context);
            stream.endNode();
        }
        if (typedObj.getAupCategory() != null) {
            stream.startNode(Attributes.aupCategory.name());
            _aupCategory.toXml(typedObj.getAupCategory(), stream, context);
            stream.endNode();
        }
        if (typedObj.getConfirmationStatus() != null) {
            stream.startNode(Attributes.confirmationStatus.name());
            _confirmationStatus.toXml(typedObj.getConfirmationStatus(), stream, context);
            stream.endNode();
        }
        // Boolean fields are tested with their isXxxNull methods instead of a null check. They are
        // written through the shared BooleanTypeMarshaller rather than through their attribute
        // marshaller.
        if (!typedObj.isFlexibleUseNull()) {
            stream.startNode(Attributes.flexibleUse.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getFlexibleUse(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isFuaLevel1Null()) {
            stream.startNode(Attributes.fuaLevel1.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getFuaLevel1(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isFuaLevel2Null()) {
            stream.startNode(Attributes.fuaLevel2.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getFuaLevel2(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isFuaLevel3Null()) {
            stream.startNode(Attributes.fuaLevel3.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getFuaLevel3(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isDefaultForActivationNull()) {
            stream.startNode(Attributes.defaultForActivation.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getDefaultForActivation(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isFbzNull()) {
            stream.startNode(Attributes.fbz.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getFbz(), false, stream, context);
            stream.endNode();
        }
        if (typedObj.getOwnerRsaId() != null) {
            stream.startNode(Attributes.ownerRsaId.name());
            _ownerRsaId.toXml(typedObj.getOwnerRsaId(), stream, context);
            stream.endNode();
        }
        if (typedObj.getFuaRestrictions() != null) {
            stream.startNode(Attributes.fuaRestrictions.name());
            _fuaRestrictions.toXml(typedObj.getFuaRestrictions(), stream, context);
            stream.endNode();
        }
        if (!typedObj.isExpandAboveNull()) {
            stream.startNode(Attributes.expandAbove.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getExpandAbove(), false, stream, context);
            stream.endNode();
        }
        if (!typedObj.isExpandBelowNull()) {
            stream.startNode(Attributes.expandBelow.name());
            BooleanTypeMarshaller.instance.toXml(typedObj.getExpandBelow(), false, stream, context);
            stream.endNode();
        }
    }

    // Method to unmarshall an instance of the class from the XML marshaller
    public RsaAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unlike the binary path, no super call reads the parent fields here. Every child, whether
        // inherited or local, goes through attributeFromXml, which falls back to the parent for
        // names it does not handle. Children may come in any order. A missing child leaves its
        // field as constructed, and a repeated child calls the setter again, so the last one wins.
        RsaAllocation object = new RsaAllocation();

        // Read the attributes
        while (stream.hasMoreChildren()) {
            // Each moveDown is paired with a moveUp, so attributeFromXml always sees the stream
            // positioned on one child node and the loop returns to the parent afterwards.
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    // Method to read an attribute from the XML unmarshaller
    protected boolean attributeFromXml(RsaAllocation object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Set to true only by a matched case. It decides whether the superclass is tried and
        // whether the final exception is thrown.
        boolean res = false;

        // First, try to read in the current class
        Attributes attr = null;
        try {
            // Enum.valueOf is case-sensitive and throws IllegalArgumentException for any name that
            // is not a constant. In that case attr stays null, and the catch below tells this
            // lookup failure apart from a failure while reading the value.
            attr = Attributes.valueOf(stream.getNodeName());
            // Only the constants defined for RsaAllocation have cases here. Any other constant
            // falls out of the switch with res still false.
            switch (attr) {
                case respUnit: {
                    object.setRespUnit((java.lang.String) _respUnit.fromXml(stream, context));
                    res = true;
                    break;
                }
                case rsa: {
                    object.setRsa((selveria.cfmu.airspace.iem.AirspaceHeader) _rsa.fromXml(stream, context));
                    res = true;
                    break;
                }
                case aupCategory: {
                    object.setAupCategory((selveria.cfmu.cua.domain.env.AupCategory) _aupCategory.fromXml(stream, context));
                    res = true;
                    break;
                }
                case confirmationStatus: {
                    object.setConfirmationStatus((selveria.cfmu.cua.domain.ciam.LinkedCdrConfirmationStatus) _confirmationStatus.fromXml(stream, context));
                    res = true;
                    break;
                }
                case flexibleUse: {
                    // Boolean children are read directly with fromXmlPrimitive, mirroring the way
                    // toXml writes them through the same shared instance.
                    object.setFlexibleUse(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case fuaLevel1: {
                    object.setFuaLevel1(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case fuaLevel2: {
                    object.setFuaLevel2(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case fuaLevel3: {
                    object.setFuaLevel3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case defaultForActivation: {
                    object.setDefaultForActivation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case fbz: {
                    object.setFbz(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case ownerRsaId: {
                    object.setOwnerRsaId((java.lang.String) _ownerRsaId.fromXml(stream, context));
                    res = true;
                    break;
                }
                case fuaRestrictions: {
                    object.setFuaRestrictions((selveria.cfmu.cua.domain.ciam.FuaRestriction[]) _fuaRestrictions.fromXml(stream, context));
                    res = true;
                    break;
                }
                case expandAbove: {
                    object.setExpandAbove(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
                case expandBelow: {
                    object.setExpandBelow(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    res = true;
                    break;
                }
            }
        }
        catch(IllegalArgumentException ex) {
            // A non-null attr means the name matched, so the IllegalArgumentException came from
            // reading the value itself and is rethrown. A null attr means the name is simply not
            // one of ours, so it is swallowed and the parent gets its chance.
            if (attr != null) {
                throw ex;
            }
            // Not for us, so want an exception to be thrown
        }

        // Finally try to read in the parents, if needed
        if (!res) {
            // Try to read in the parent class
            res = super.attributeFromXml(object, stream, context);
        }
        // Reached only when neither this class nor the parent claimed the node. For example, a
        // child named foo produces "No attribute foo in class RsaAllocation", which fromXml does
        // not catch, so parsing of the whole object stops.
        if (!res) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RsaAllocation");
        }

        // At this point res is always true, because any false value has already caused the throw
        // above.
        return res;
    }
}
