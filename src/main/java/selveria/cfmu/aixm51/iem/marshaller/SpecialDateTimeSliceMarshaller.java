/*
 * Reads and writes SpecialDateTimeSlice objects in binary and XML form, adding five fields after
 * those that FeatureTimeSliceMarshaller handles. initialise builds one AttributeMarshaller per
 * field, and every conversion method goes through them, so it has to run before any conversion.
 * Binary writing and reading both take the superclass fields first and then the five fields in one
 * fixed order. XML writing emits one element per non-null field, named after its Attributes
 * constant, and fromXml dispatches children by that name, passing unknown names to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeSpecialDateType;
import selveria.cfmu.aixm51.iem.SpecialDateTimeSlice;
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

/**
 *	Binary marshaller/unmarshaller for class SpecialDateTimeSlice
 */
public final class SpecialDateTimeSliceMarshaller extends FeatureTimeSliceMarshaller
{
	/**
	 * Unique instance
	 */
	public static final SpecialDateTimeSliceMarshaller instance = new SpecialDateTimeSliceMarshaller(
			SpecialDateTimeSlice.class, false, true);
    
	/**
	 * Attributes enum
	 */
	//Static internal class
	public enum Attributes {
		/**
		 * Constant names double as XML element names; only the last five have their own cases in
		 * attributeFromXml, the rest fall to the superclass.
		 */
		interpretation, 
		validTime, 
		gmlId, 
		featureLifetime, 
		permDeltaProperties, 
		type, 
		name, 
		dateDay, 
		dateYear, 
		authority; 
	}

	protected SpecialDateTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	

    public AttributeMarshaller<SpecialDateTimeSliceMarshaller.Attributes> _type;

    public AttributeMarshaller<SpecialDateTimeSliceMarshaller.Attributes> _name;

    public AttributeMarshaller<SpecialDateTimeSliceMarshaller.Attributes> _dateDay;

    public AttributeMarshaller<SpecialDateTimeSliceMarshaller.Attributes> _dateYear;

    public AttributeMarshaller<SpecialDateTimeSliceMarshaller.Attributes> _authority;

	public @Override void initialise()
	{
		// Until this runs the five fields are null, so marshall, unmarshall, toXml and fromXml
		// would fail on them.
		super.initialise();
        // type is wrapped in an EnumTypeMarshaller over CodeSpecialDateTypeMarshaller.instance,
        // while the four text fields share StringTypeMarshaller.instance.
        _type = new AttributeMarshaller(new EnumTypeMarshaller(CodeSpecialDateTypeMarshaller.instance));

        _name = new AttributeMarshaller(StringTypeMarshaller.instance);

        _dateDay = new AttributeMarshaller(StringTypeMarshaller.instance);

        _dateYear = new AttributeMarshaller(StringTypeMarshaller.instance);

        _authority = new AttributeMarshaller(StringTypeMarshaller.instance);

	}

	public @Override void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass fields are written first; each field then goes to its marshaller whatever its
		// value, unlike toXml, which skips nulls.
		super.marshall(o, stream, context);
		SpecialDateTimeSlice value = SpecialDateTimeSlice.class.cast(o);
        _type.marshall(value.getType(), stream, context);

		_name.marshall(value.getName(), stream, context);

		_dateDay.marshall(value.getDateDay(), stream, context);

		_dateYear.marshall(value.getDateYear(), stream, context);

		_authority.marshall(value.getAuthority(), stream, context);

	}

	public @Override SpecialDateTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SpecialDateTimeSlice value = new SpecialDateTimeSlice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(SpecialDateTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads must match the write order in marshall exactly: superclass fields, then type,
		// name, dateDay, dateYear, authority; swapping lines in only one method hands one field's
		// bytes to another field's reader.
		super.unmarshall(value, stream, context);
		value.setType((CodeSpecialDateType) _type.unmarshall(stream, context));
		value.setName((String) _name.unmarshall(stream, context));
		value.setDateDay((String) _dateDay.unmarshall(stream, context));
		value.setDateYear((String) _dateYear.unmarshall(stream, context));
		value.setAuthority((String) _authority.unmarshall(stream, context));
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		SpecialDateTimeSlice value = SpecialDateTimeSlice.class.cast(o);
   		// A null field produces no element, so reading the XML back leaves that setter uncalled.
   		if (value.getType()!=null) {
   			stream.startNode(Attributes.type.name());
   			_type.toXml(value.getType(), stream, context);
       		stream.endNode();
   		}
   		if (value.getName()!=null) {
   			stream.startNode(Attributes.name.name());
   			_name.toXml(value.getName(), stream, context);
       		stream.endNode();
   		}
   		if (value.getDateDay()!=null) {
   			stream.startNode(Attributes.dateDay.name());
   			_dateDay.toXml(value.getDateDay(), stream, context);
       		stream.endNode();
   		}
   		if (value.getDateYear()!=null) {
   			stream.startNode(Attributes.dateYear.name());
   			_dateYear.toXml(value.getDateYear(), stream, context);
       		stream.endNode();
   		}
   		if (value.getAuthority()!=null) {
   			stream.startNode(Attributes.authority.name());
   			_authority.toXml(value.getAuthority(), stream, context);
       		stream.endNode();
   		}
	}

	public @Override SpecialDateTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SpecialDateTimeSlice value = new SpecialDateTimeSlice();
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(SpecialDateTimeSlice value, XmlUnmarshaller stream, 
         XmlUnmarshallingContext context)
   {
      boolean result = false;
      SpecialDateTimeSliceMarshaller.Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
         // attribute null.
         attribute = SpecialDateTimeSliceMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case type:
               value.setType((CodeSpecialDateType) _type.fromXml(stream, context));
               result = true;
               break;
            case name:
               value.setName((String) _name.fromXml(stream, context));
               result = true;
               break;
            case dateDay:
               value.setDateDay((String) _dateDay.fromXml(stream, context));
               result = true;
               break;
            case dateYear:
               value.setDateYear((String) _dateYear.fromXml(stream, context));
               result = true;
               break;
            case authority:
               value.setAuthority((String) _authority.fromXml(stream, context));
               result = true;
               break;
            default:
         		// Matched constants without a case, such as validTime, keep result false and go to
         		// the superclass.
         		break;
     }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means valueOf succeeded and the exception came from reading a
         // known element, so it is rethrown; for an unknown name such as foo it is dropped and the
         // superclass gets the element.
         if (attribute != null)
         {
            throw e;
         }
         //unknown node names are left to the superclass
      }
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // Reached when neither this class nor the superclass took the element, e.g. "No attribute
         // foo in class SpecialDateTimeSlice".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SpecialDateTimeSlice");
      }
      return result;
  }
}
