/*
 * Converts DbrCreateUpdateMeasure objects to and from a binary stream and an XML tree. The base
 * fields are handled by ReplyMarshaller, and seven measure-edit fields follow: a modifier string,
 * two enums, a slot-change control, a flight array, semantic errors and the resulting measure. The
 * binary form is positional: marshall writes the superclass fields and then the seven fields in a
 * fixed order, and unmarshall must read them back in exactly that order. The XML form is keyed by
 * element name, so fromXml accepts the children in any order. Every field marshaller is built in
 * initialise, which must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrCreateUpdateMeasure;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.atfcm.MeasureEditKind;
import selveria.cfmu.cua.domain.atfcm.MeasureSemanticErrors;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl;

public class DbrCreateUpdateMeasureMarshaller extends ReplyMarshaller
{
    public static final DbrCreateUpdateMeasureMarshaller instance = new DbrCreateUpdateMeasureMarshaller(
        DbrCreateUpdateMeasure.class,
        false,
        false);
    
    /**
     * Constant names are used verbatim as XML element names in both directions. timeStamp and
     * error have no case in attributeFromXml and are always resolved by the superclass.
     */
    public enum Attributes
    {
        timeStamp,
        error,
        modifier_ANU,
        editKind,
        slotChangeControl,
        flightsToAdd,
        measureSemanticErrors,
        modStatus,
        resultingMeasure,
    }
    
    public AttributeMarshaller<Attributes> _modifier_ANU;
    public AttributeMarshaller<Attributes> _editKind;
    public AttributeMarshaller<Attributes> _slotChangeControl;
    public AttributeMarshaller<Attributes> _flightsToAdd;
    public AttributeMarshaller<Attributes> _measureSemanticErrors;
    public AttributeMarshaller<Attributes> _modStatus;
    public AttributeMarshaller<Attributes> _resultingMeasure;
    
    protected DbrCreateUpdateMeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        
        // The two enum fields are wrapped in EnumTypeMarshaller around their enum marshallers,
        // while the object-valued fields use each marshaller's getTypeMarshaller(). flightsToAdd
        // additionally goes through ArrayTypeMarshaller, so it is stored as a FlightId array.
        _modifier_ANU = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _editKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MeasureEditKindMarshaller.instance));
        _slotChangeControl = new AttributeMarshaller<Attributes>(SlotChangeCtrlMarshaller.instance.getTypeMarshaller());
        _flightsToAdd = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightIdMarshaller.instance.getTypeMarshaller()));
        _measureSemanticErrors = new AttributeMarshaller<Attributes>(MeasureSemanticErrorsMarshaller.instance.getTypeMarshaller());
        _modStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
        _resultingMeasure = new AttributeMarshaller<Attributes>(MeasureMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass fields must precede the measure fields in the stream, matching the
        // super.unmarshall call at the start of the protected unmarshall.
        super.marshall(object, stream, context);
        
        // A wrong object type fails here with ClassCastException; a null object passes the cast
        // and fails at the first getter.
        DbrCreateUpdateMeasure value = DbrCreateUpdateMeasure.class.cast(object);
        
        // This sequence is the binary format: adding, removing or reordering a line here without
        // the same change in unmarshall shifts every later field when the stream is read.
        _modifier_ANU.marshall(value.getModifier_ANU(), stream, context);
        _editKind.marshall(value.getEditKind(), stream, context);
        _slotChangeControl.marshall(value.getSlotChangeControl(), stream, context);
        _flightsToAdd.marshall(value.getFlightsToAdd(), stream, context);
        _measureSemanticErrors.marshall(value.getMeasureSemanticErrors(), stream, context);
        _modStatus.marshall(value.getModStatus(), stream, context);
        _resultingMeasure.marshall(value.getResultingMeasure(), stream, context);
    }

    @Override
    public DbrCreateUpdateMeasure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrCreateUpdateMeasure value = new DbrCreateUpdateMeasure();
        // Construction is kept apart from filling: the protected overload fills an instance it is
        // given, and this method supplies a fresh one.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(DbrCreateUpdateMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        // Each cast must match the type that the corresponding field marshaller produces; for
        // example flightsToAdd must come back as FlightId[], not Object[].
        value.setModifier_ANU((String)_modifier_ANU.unmarshall(stream, context));
        value.setEditKind((MeasureEditKind)_editKind.unmarshall(stream, context));
        value.setSlotChangeControl((SlotChangeCtrl)_slotChangeControl.unmarshall(stream, context));
        value.setFlightsToAdd((FlightId[])_flightsToAdd.unmarshall(stream, context));
        value.setMeasureSemanticErrors((MeasureSemanticErrors)_measureSemanticErrors.unmarshall(stream, context));
        value.setModStatus((ModStatus)_modStatus.unmarshall(stream, context));
        value.setResultingMeasure((Measure)_resultingMeasure.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(object, stream, context);
        
        DbrCreateUpdateMeasure value = DbrCreateUpdateMeasure.class.cast(object);
        
        // Null fields write no element at all, so on reading they keep whatever value a new
        // DbrCreateUpdateMeasure starts with.
        if (value.getModifier_ANU() != null)
        {
            stream.startNode(Attributes.modifier_ANU.name());
            _modifier_ANU.toXml(value.getModifier_ANU(), stream, context);
            stream.endNode();
        }
        if (value.getEditKind() != null)
        {
            stream.startNode(Attributes.editKind.name());
            _editKind.toXml(value.getEditKind(), stream, context);
            stream.endNode();
        }
        if (value.getSlotChangeControl() != null)
        {
            stream.startNode(Attributes.slotChangeControl.name());
            _slotChangeControl.toXml(value.getSlotChangeControl(), stream, context);
            stream.endNode();
        }
        if (value.getFlightsToAdd() != null)
        {
            stream.startNode(Attributes.flightsToAdd.name());
            _flightsToAdd.toXml(value.getFlightsToAdd(), stream, context);
            stream.endNode();
        }
        if (value.getMeasureSemanticErrors() != null)
        {
            stream.startNode(Attributes.measureSemanticErrors.name());
            _measureSemanticErrors.toXml(value.getMeasureSemanticErrors(), stream, context);
            stream.endNode();
        }
        if (value.getModStatus() != null)
        {
            stream.startNode(Attributes.modStatus.name());
            _modStatus.toXml(value.getModStatus(), stream, context);
            stream.endNode();
        }
        if (value.getResultingMeasure() != null)
        {
            stream.startNode(Attributes.resultingMeasure.name());
            _resultingMeasure.toXml(value.getResultingMeasure(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrCreateUpdateMeasure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // super.fromXml is not called; base fields such as timeStamp arrive through the superclass
        // fallback in attributeFromXml instead.
        DbrCreateUpdateMeasure value = new DbrCreateUpdateMeasure();
        
        while (stream.hasMoreChildren())
        {
            // moveDown and moveUp bracket each child, so the stream returns to the parent before
            // hasMoreChildren is checked again. A child with an unrecognised name ends the loop
            // with an exception.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }    
    
    protected boolean attributeFromXml(DbrCreateUpdateMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null; that exception is
            // swallowed below so the superclass can try the name.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute)
            {
                case modifier_ANU :
                    value.setModifier_ANU((String)_modifier_ANU.fromXml(stream, context));
                    result = true;
                    break;
                    
                case editKind :
                    value.setEditKind((MeasureEditKind)_editKind.fromXml(stream, context));
                    result = true;
                    break;
                    
                case slotChangeControl :
                    value.setSlotChangeControl((SlotChangeCtrl)_slotChangeControl.fromXml(stream, context));
                    result = true;
                    break;
                    
                case flightsToAdd :
                    value.setFlightsToAdd((FlightId[])_flightsToAdd.fromXml(stream, context));
                    result = true;
                    break;
                    
                case measureSemanticErrors :
                    value.setMeasureSemanticErrors((MeasureSemanticErrors)_measureSemanticErrors.fromXml(stream, context));
                    result = true;
                    break;
                    
                case modStatus :
                    value.setModStatus((ModStatus)_modStatus.fromXml(stream, context));
                    result = true;
                    break;
                    
                case resultingMeasure :
                    value.setResultingMeasure((Measure)_resultingMeasure.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            // Reaching here with a known attribute means the failure came from decoding that
            // field's content, so it is propagated unchanged.
            if (attribute != null) {
                throw iae;
            }
        }
        
        // A repeated element simply calls the same setter again for each occurrence, because
        // dispatch is by name.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        
        // Example: a child named editKnd matches no constant, and if the superclass also rejects
        // it, the result is "No attribute editKnd in class DbrCreateUpdateMeasure".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrCreateUpdateMeasure");
        
        return result;
    }
}
