/*
 * Converts AircraftTypeState objects to and from a positional binary stream and a nested XML tree,
 * adding its own fields after those handled by EnvObjectStateMarshaller. initialise gives each
 * field an AttributeMarshaller built from a type marshaller. marshall, unmarshall, toXml and
 * attributeFromXml then walk the same field list. The binary form carries no names, so marshall
 * and unmarshall must handle the same fields in the same order, each running the superclass part
 * first. In XML each child node is named after an Attributes constant, and names this class does
 * not handle are passed to the superclass handler.
 */
package selveria.cfmu.cua.domain.marshaller.env.ac;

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
import selveria.cfmu.cua.domain.PaxQuantity;
import selveria.cfmu.cua.domain.Weight;
import selveria.cfmu.cua.domain.env.WakeTurbulenceCategory;
import selveria.cfmu.cua.domain.env.ac.AircraftPerformance;
import selveria.cfmu.cua.domain.env.ac.AircraftTypeState;
import selveria.cfmu.cua.domain.marshaller.PaxQuantityMarshaller;
import selveria.cfmu.cua.domain.marshaller.WeightMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.WakeTurbulenceCategoryMarshaller;

public class AircraftTypeStateMarshaller extends EnvObjectStateMarshaller {

    /**
     * Shared instance whose attribute fields stay null until initialise assigns them, so
     * initialise must run before marshall, unmarshall, toXml or fromXml use it.
     */
    public static final AircraftTypeStateMarshaller instance = new AircraftTypeStateMarshaller(AircraftTypeState.class, false, false);
    /**
     * Cargo is the only field whose presence is tested through isCargoNull rather than a null
     * check, which is why both the binary and XML writers treat it apart from the others.
     */
    public AttributeMarshaller<Attributes> _cargo;
    public AttributeMarshaller<Attributes> _classification;
    public AttributeMarshaller<Attributes> _iataId;
    public AttributeMarshaller<Attributes> _maxTow;
    public AttributeMarshaller<Attributes> _names;
    public AttributeMarshaller<Attributes> _note;
    public AttributeMarshaller<Attributes> _paxQuantity;
    public AttributeMarshaller<Attributes> _performance;
    public AttributeMarshaller<Attributes> _wakeTurbulenceCategory;

    protected AircraftTypeStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * super.initialise runs first so the inherited attribute marshallers are ready before this
     * class adds its own, one new AttributeMarshaller per field.
     */
    public void initialise() {
        super.initialise();
        this._cargo = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._classification = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // iataId and names each get their own ArrayTypeMarshaller around the string marshaller,
        // and unmarshall casts their results to String[].
        this._iataId = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._maxTow = new AttributeMarshaller<Attributes>(WeightMarshaller.instance.getTypeMarshaller());
        this._names = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._paxQuantity = new AttributeMarshaller<Attributes>(PaxQuantityMarshaller.instance.getTypeMarshaller());
        this._performance = new AttributeMarshaller<Attributes>(AircraftPerformanceMarshaller.instance.getTypeMarshaller());
        // The category is an enum, so its marshaller is wrapped in an EnumTypeMarshaller rather
        // than used through a getTypeMarshaller call as the other domain types are.
        this._wakeTurbulenceCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(WakeTurbulenceCategoryMarshaller.instance));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        // The cast runs after super.marshall, so an object of the wrong type throws
        // ClassCastException only after the inherited part has been written to the stream.
        AircraftTypeState value = AircraftTypeState.class.cast(o);
        // Writes a boolean presence flag, followed by the cargo value only when it is true. For
        // example, a state with no cargo writes just false, and the next bytes are the
        // classification.
        boolean notNull = !value.isCargoNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._cargo.marshall(value.getCargo(), stream, context);
        }
        // The remaining fields go to their attribute marshallers in this exact order without any
        // flag written here. Any reordering or added field must be matched in unmarshall, or every
        // later field is read from the wrong position.
        this._classification.marshall(value.getClassification(), stream, context);
        this._iataId.marshall(value.getIataId(), stream, context);
        this._maxTow.marshall(value.getMaxTow(), stream, context);
        this._names.marshall(value.getNames(), stream, context);
        this._note.marshall(value.getNote(), stream, context);
        this._paxQuantity.marshall(value.getPaxQuantity(), stream, context);
        this._performance.marshall(value.getPerformance(), stream, context);
        this._wakeTurbulenceCategory.marshall(value.getWakeTurbulenceCategory(), stream, context);
    }

    /**
     * Creates an empty state and fills it through the protected overload, which reads the
     * inherited fields and then this class's fields.
     */
    public AircraftTypeState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AircraftTypeState value = new AircraftTypeState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AircraftTypeState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the flag written by marshall. When it is false no cargo value follows, and
        // setCargo is not called, so cargo stays as the new instance had it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCargo(this._cargo.unmarshallBoolean(stream, context));
        }
        // Each cast matches the type marshaller chosen for that field in initialise. The read
        // order mirrors the write order in marshall field for field.
        value.setClassification((String) this._classification.unmarshall(stream, context));
        value.setIataId((String[]) (String[]) this._iataId.unmarshall(stream, context));
        value.setMaxTow((Weight) this._maxTow.unmarshall(stream, context));
        value.setNames((String[]) (String[]) this._names.unmarshall(stream, context));
        value.setNote((String) this._note.unmarshall(stream, context));
        value.setPaxQuantity((PaxQuantity) this._paxQuantity.unmarshall(stream, context));
        value.setPerformance((AircraftPerformance) this._performance.unmarshall(stream, context));
        value.setWakeTurbulenceCategory((WakeTurbulenceCategory) this._wakeTurbulenceCategory.unmarshall(stream, context));
    }

    /**
     * Writes the inherited nodes, then one child node per field that is set, named after its
     * Attributes constant. Unset fields produce no node, and fromXml then leaves them as a new
     * AircraftTypeState has them.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AircraftTypeState value = AircraftTypeState.class.cast(o);
        if (!value.isCargoNull()) {
            stream.startNode(Attributes.cargo.name());
            // Cargo goes through the shared boolean marshaller directly instead of _cargo, with
            // the same false argument that attributeFromXml passes to fromXmlPrimitive when
            // reading it back.
            BooleanTypeMarshaller.instance.toXml(value.getCargo(), false, stream, context);
            stream.endNode();
        }
        if (value.getClassification() != null) {
            stream.startNode(Attributes.classification.name());
            this._classification.toXml(value.getClassification(), stream, context);
            stream.endNode();
        }
        if (value.getIataId() != null) {
            stream.startNode(Attributes.iataId.name());
            this._iataId.toXml(value.getIataId(), stream, context);
            stream.endNode();
        }
        if (value.getMaxTow() != null) {
            stream.startNode(Attributes.maxTow.name());
            this._maxTow.toXml(value.getMaxTow(), stream, context);
            stream.endNode();
        }
        if (value.getNames() != null) {
            stream.startNode(Attributes.names.name());
            this._names.toXml(value.getNames(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            this._note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        if (value.getPaxQuantity() != null) {
            stream.startNode(Attributes.paxQuantity.name());
            this._paxQuantity.toXml(value.getPaxQuantity(), stream, context);
            stream.endNode();
        }
        if (value.getPerformance() != null) {
            stream.startNode(Attributes.performance.name());
            this._performance.toXml(value.getPerformance(), stream, context);
            stream.endNode();
        }
        if (value.getWakeTurbulenceCategory() != null) {
            stream.startNode(Attributes.wakeTurbulenceCategory.name());
            this._wakeTurbulenceCategory.toXml(value.getWakeTurbulenceCategory(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Each child node is handled between moveDown and moveUp, so the reader is back at the parent
     * before the next hasMoreChildren test. A repeated node calls the setter again, and a node
     * that is absent leaves its field untouched.
     */
    public AircraftTypeState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AircraftTypeState value = new AircraftTypeState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true once the node has been applied to value, either here or by the superclass.
     * Otherwise it throws, so fromXml never silently skips a child.
     */
    protected boolean attributeFromXml(AircraftTypeState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf needs an exact, case-sensitive constant name and throws
            // IllegalArgumentException otherwise, leaving attribute null. For example, "note"
            // reaches the note case, while "Note" fails here and is offered to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case cargo:
                    value.setCargo(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case classification:
                    value.setClassification((String) this._classification.fromXml(stream, context));
                    result = true;
                    break;
                case iataId:
                    value.setIataId((String[]) (String[]) this._iataId.fromXml(stream, context));
                    result = true;
                    break;
                case maxTow:
                    value.setMaxTow((Weight) this._maxTow.fromXml(stream, context));
                    result = true;
                    break;
                case names:
                    value.setNames((String[]) (String[]) this._names.fromXml(stream, context));
                    result = true;
                    break;
                case note:
                    value.setNote((String) this._note.fromXml(stream, context));
                    result = true;
                    break;
                case paxQuantity:
                    value.setPaxQuantity((PaxQuantity) this._paxQuantity.fromXml(stream, context));
                    result = true;
                    break;
                case performance:
                    value.setPerformance((AircraftPerformance) this._performance.fromXml(stream, context));
                    result = true;
                    break;
                case wakeTurbulenceCategory:
                    value.setWakeTurbulenceCategory((WakeTurbulenceCategory) this._wakeTurbulenceCategory.fromXml(stream, context));
                    result = true;
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            // A non-null attribute means the name resolved and the failure came from reading that
            // field's value, so the original exception is passed on rather than masked by the
            // superclass fallback.
            if (attribute != null) {
                throw illegalArgumentException;
            }
        }
        // Covers both unknown names and period, which has no case in the switch and so is left for
        // the superclass to read.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when neither this class nor the superclass accepted the node; the
            // message names the current node.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AircraftTypeState");
        }
        return result;
    }

    /**
     * The constant names are the XML node names, used by toXml when writing and by valueOf when
     * reading. Renaming one changes the XML format but not the binary form, whose order is fixed
     * by marshall and unmarshall.
     */
    public enum Attributes {
        /**
         * Resolves through valueOf, but this class has no case for it, so it is handled by
         * super.attributeFromXml.
         */
        period,
        cargo,
        classification,
        iataId,
        maxTow,
        names,
        note,
        paxQuantity,
        performance,
        wakeTurbulenceCategory;
        

        private Attributes() {
        }
    }

}
