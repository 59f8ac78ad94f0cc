/*
 * Converts DbqCreateUpdateMeasure objects to and from a binary stream and an XML tree, extending
 * the parent query marshaller with six attributes: modifier_ANU, editKind, inputMeasure,
 * slotChangeControl, computeNetworkImpactCountsChanges and flightsToAdd. initialise creates one
 * AttributeMarshaller per attribute, and these must exist before any read or write. Each path
 * handles inherited attributes through the superclass first, then these six. Binary data is purely
 * positional, so write and read order are tied together. XML uses one child element per non-null
 * attribute, named after its Attributes constant, and unknown element names fall through to the
 * superclass or raise an error.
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
import selveria.cfmu.cua.domain.atfcm.DbqCreateUpdateMeasure;

/**
 * Serialiser/De-serialiser for class selveria.cfmu.cua.domain.atfcm.DbqCreateUpdateMeasure
 */
public class DbqCreateUpdateMeasureMarshaller
	extends QueryMarshaller
{
  	/**
  	 * Shared singleton; the attribute marshaller fields below are null until initialise runs on
  	 * it.
  	 */
  	public static final DbqCreateUpdateMeasureMarshaller instance = new DbqCreateUpdateMeasureMarshaller( DbqCreateUpdateMeasure.class, false/*not abstract*/, false/*not final*/);

	/**
	 * This enumeration lists the attribute paths relating to the analysed class only.<p/>
	 * For the desired enumeration of all the paths from the root you must additionally concatenate the
	 * enuations of all the ancestors of the analysed class. To know the ancestors simply browse the extended-
	 * <i>XXXMarshller</i> class.
	 */
	public static enum Attributes {modifier_ANU,
		editKind,
		inputMeasure,
		slotChangeControl,
		computeNetworkImpactCountsChanges,
		flightsToAdd}

    /**
     * modifier [ANU].
     */
    public AttributeMarshaller<Attributes> _modifier_ANU;

    /**
     * Like the other attribute fields, set only in initialise; the matching Attributes constant
     * name is the XML element name, so renaming it changes the XML format.
     */
    public AttributeMarshaller<Attributes> _editKind;

    public AttributeMarshaller<Attributes> _inputMeasure;

    public AttributeMarshaller<Attributes> _slotChangeControl;

    public AttributeMarshaller<Attributes> _computeNetworkImpactCountsChanges;

    public AttributeMarshaller<Attributes> _flightsToAdd;

    protected DbqCreateUpdateMeasureMarshaller( Class<?> inOwnerClass, boolean inIsAbstract, boolean inIsFinal){
		super( inOwnerClass, inIsAbstract, inIsFinal);
	}
	/**
	 * Must be called before marshall, unmarshall, toXml or fromXml, all of which dereference these
	 * fields; super.initialise runs first so inherited attributes are set up as well.
	 */
	@Override public void initialise(){
		super.initialise();

    	_modifier_ANU = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
    	// editKind and computeNetworkImpactCountsChanges are enums, so their enum marshallers are
    	// wrapped in EnumTypeMarshaller.
    	_editKind = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( MeasureEditKindMarshaller.instance));
    	// inputMeasure and slotChangeControl hold single nested objects, so they reuse the type
    	// marshaller of the corresponding class marshaller directly, without an array wrapper.
    	_inputMeasure = new AttributeMarshaller<Attributes>( MeasureMarshaller.instance.getTypeMarshaller());
    	_slotChangeControl = new AttributeMarshaller<Attributes>( SlotChangeCtrlMarshaller.instance.getTypeMarshaller());
    	_computeNetworkImpactCountsChanges = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( StatusYesNoMarshaller.instance));
    	// flightsToAdd is a FlightId array, hence the ArrayTypeMarshaller around the FlightId
    	// element marshaller.
    	_flightsToAdd = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( FlightIdMarshaller.instance.getTypeMarshaller()));
	}
	/**
	 * Writes the parent's attributes, then these six in fixed order with no field names in the
	 * stream; this order must stay identical to the protected unmarshall or data lands in the
	 * wrong field.
	 */
	@Override public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context){
		super.marshall( object, stream, context);

        // Throws ClassCastException unless the object is a DbqCreateUpdateMeasure or a subclass of
        // it.
        DbqCreateUpdateMeasure value = DbqCreateUpdateMeasure.class.cast( object);

        _modifier_ANU.marshall( value.getModifier_ANU(), stream, context);
        _editKind.marshall( value.getEditKind(), stream, context);
        _inputMeasure.marshall( value.getInputMeasure(), stream, context);
        _slotChangeControl.marshall( value.getSlotChangeControl(), stream, context);
        _computeNetworkImpactCountsChanges.marshall( value.getComputeNetworkImpactCountsChanges(), stream, context);
        _flightsToAdd.marshall( value.getFlightsToAdd(), stream, context);
	}

	/**
	 * Creates the instance and delegates filling to the protected overload, which subclasses can
	 * reuse with their own instance.
	 */
	@Override public DbqCreateUpdateMeasure unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		DbqCreateUpdateMeasure value = new DbqCreateUpdateMeasure();
		unmarshall( value, stream, context);
		return value;
	}

	/**
	 * Reads fields back in exactly the order marshall wrote them, after the superclass has
	 * consumed its own attributes from the same stream.
	 */
	protected void unmarshall( DbqCreateUpdateMeasure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		super.unmarshall( value, stream, context);

        value.setModifier_ANU( (java.lang.String) _modifier_ANU.unmarshall( stream, context));
        value.setEditKind( (selveria.cfmu.cua.domain.atfcm.MeasureEditKind) _editKind.unmarshall( stream, context));
        // Each cast depends on initialise having paired this field with the matching type
        // marshaller; pairing, for example, _inputMeasure with the SlotChangeCtrl marshaller would
        // fail here with ClassCastException.
        value.setInputMeasure( (selveria.cfmu.cua.domain.atfcm.Measure) _inputMeasure.unmarshall( stream, context));
        value.setSlotChangeControl( (selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl) _slotChangeControl.unmarshall( stream, context));
        value.setComputeNetworkImpactCountsChanges( (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _computeNetworkImpactCountsChanges.unmarshall( stream, context));
        value.setFlightsToAdd( (selveria.cfmu.cua.domain.atfcm.FlightId[]) _flightsToAdd.unmarshall( stream, context));
	}
	/**
	 * Null attributes are skipped rather than written as empty elements, so reading the XML back
	 * leaves those fields as a new instance holds them.
	 */
	@Override public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context){
		super.toXml( object, stream, context);

        DbqCreateUpdateMeasure value = DbqCreateUpdateMeasure.class.cast( object);

        {// modifier_ANU
            java.lang.String o = value.getModifier_ANU();
            if( o != null){
				stream.startNode( Attributes.modifier_ANU.name());
				_modifier_ANU.toXml( value.getModifier_ANU(), stream, context);
				stream.endNode();
			}
		}
        {// editKind
            selveria.cfmu.cua.domain.atfcm.MeasureEditKind o = value.getEditKind();
            if( o != null){
				stream.startNode( Attributes.editKind.name());
				_editKind.toXml( value.getEditKind(), stream, context);
				stream.endNode();
			}
		}
        {// inputMeasure
            selveria.cfmu.cua.domain.atfcm.Measure o = value.getInputMeasure();
            if( o != null){
				stream.startNode( Attributes.inputMeasure.name());
				_inputMeasure.toXml( value.getInputMeasure(), stream, context);
				stream.endNode();
			}
		}
        {// slotChangeControl
            selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl o = value.getSlotChangeControl();
            if( o != null){
				stream.startNode( Attributes.slotChangeControl.name());
				_slotChangeControl.toXml( value.getSlotChangeControl(), stream, context);
				stream.endNode();
			}
		}
        {// computeNetworkImpactCountsChanges
            selveria.cfmu.cua.domain.atfcm.StatusYesNo o = value.getComputeNetworkImpactCountsChanges();
            if( o != null){
				stream.startNode( Attributes.computeNetworkImpactCountsChanges.name());
				_computeNetworkImpactCountsChanges.toXml( value.getComputeNetworkImpactCountsChanges(), stream, context);
				stream.endNode();
			}
		}
        {// flightsToAdd
            selveria.cfmu.cua.domain.atfcm.FlightId[] o = value.getFlightsToAdd();
            if( o != null){
				stream.startNode( Attributes.flightsToAdd.name());
				_flightsToAdd.toXml( value.getFlightsToAdd(), stream, context);
				stream.endNode();
			}
		}
	}
	/**
	 * Loops over every child element with balanced moveDown and moveUp calls; an empty parent
	 * yields a fresh instance with no setters called, and a duplicate child overwrites the earlier
	 * value.
	 */
	@Override public DbqCreateUpdateMeasure fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbqCreateUpdateMeasure value = new DbqCreateUpdateMeasure();

		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true when this class or its superclass consumed the current node; an unclaimed node
	 * raises an exception instead of returning false to fromXml.
	 */
	protected boolean attributeFromXml( DbqCreateUpdateMeasure value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

        Attributes attribute = null;
        try
        {
            // Example: node "flightsToAdd" maps to the constant of that name and is read as a
            // FlightId array; any name outside the enum makes valueOf throw, with attribute still
            // null.
            attribute = Attributes.valueOf( stream.getNodeName());
            switch( attribute)
            {
                case modifier_ANU:
                    value.setModifier_ANU( (java.lang.String) _modifier_ANU.fromXml( stream, context));
                    result = true;
                    break;
                case editKind:
                    value.setEditKind( (selveria.cfmu.cua.domain.atfcm.MeasureEditKind) _editKind.fromXml( stream, context));
                    result = true;
                    break;
                case inputMeasure:
                    value.setInputMeasure( (selveria.cfmu.cua.domain.atfcm.Measure) _inputMeasure.fromXml( stream, context));
                    result = true;
                    break;
                case slotChangeControl:
                    value.setSlotChangeControl( (selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl) _slotChangeControl.fromXml( stream, context));
                    result = true;
                    break;
                case computeNetworkImpactCountsChanges:
                    value.setComputeNetworkImpactCountsChanges( (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _computeNetworkImpactCountsChanges.fromXml( stream, context));
                    result = true;
                    break;
                case flightsToAdd:
                    value.setFlightsToAdd( (selveria.cfmu.cua.domain.atfcm.FlightId[]) _flightsToAdd.fromXml( stream, context));
                    result = true;
                    break;
                default:
                    // Do nothing
            }
        } catch( IllegalArgumentException e){ // Do nothing
            // attribute being set means the element name was recognised and parsing its content
            // failed, so that exception is rethrown; only the unknown-name case is swallowed.
            if (attribute != null) {
                throw e;
            }
		}

		// Unknown names such as "foo" reach the parent marshaller here, letting inherited
		// attributes be read from the same element list.
		if( result == false) result = super.attributeFromXml( value, stream, context);

		// Raised when neither level recognises the node, for example "No attribute foo in class
		// DbqCreateUpdateMeasure".
		if( result == false) throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DbqCreateUpdateMeasure");

		return result;
	}

}
