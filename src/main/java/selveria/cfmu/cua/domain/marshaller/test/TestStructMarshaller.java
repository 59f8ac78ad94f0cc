/*
 * Converts TestStruct objects to and from a binary stream and XML, with one AttributeMarshaller
 * per attribute built in initialise and dispatched field by field. Binary output is a fixed
 * sequence: each of six primitive attributes is preceded by a boolean presence flag, and the five
 * object attributes follow through their attribute marshallers, so marshall and the protected
 * unmarshall must keep exactly the same order. XML output writes one child node per present
 * attribute, named after an Attributes constant. fromXml walks the children and dispatches each by
 * its node name in attributeFromXml. initialise has to run before any conversion, because every
 * attribute field is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.test;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.test.TestEnum;
import selveria.cfmu.cua.domain.test.TestStruct;

import java.util.Map;

public class TestStructMarshaller extends ClassMarshaller
{
  /**
   * The struct and struct-array attributes built in initialise take their type marshaller from
   * this shared instance, so nested TestStruct values are handled through it as well.
   */
  public static final TestStructMarshaller instance = new TestStructMarshaller(TestStruct.class, false, false);

  /**
   * Protected so subclasses can pass their own type and abstract/final flags on to
   * ClassMarshaller.
   */
  protected TestStructMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * These fields stay null until initialise runs; any marshall, unmarshall, toXml or fromXml call
   * before that throws NullPointerException when it dereferences one of them.
   */
  public AttributeMarshaller<Attributes> _booleanAttribute;
  public AttributeMarshaller<Attributes> _doubleAttribute;
  public AttributeMarshaller<Attributes> _floatAttribute;
  public AttributeMarshaller<Attributes> _intAttribute;
  public AttributeMarshaller<Attributes> _longAttribute;
  public AttributeMarshaller<Attributes> _shortAttribute;
  public AttributeMarshaller<Attributes> _stringAttribute;
  public AttributeMarshaller<Attributes> _enumAttribute;
  public AttributeMarshaller<Attributes> _structAttribute;
  public AttributeMarshaller<Attributes> _structArrayAttribute;
  public AttributeMarshaller<Attributes> _javaAttribute;
  
  /**
   * The constant names are the XML element names: toXml writes them with name() and
   * attributeFromXml matches them with valueOf, so renaming a constant changes the XML format. The
   * binary form never uses these names.
   */
  public enum Attributes
  {
	booleanAttribute,
	doubleAttribute,
	floatAttribute,
	intAttribute,
	longAttribute,
	shortAttribute,
	stringAttribute,
	enumAttribute,
	structAttribute,
	structArrayAttribute,
	javaAttribute
  }
  
  public void initialise()
  {
    // The superclass setup runs first, before any attribute marshaller is built.
    super.initialise();
	
	_booleanAttribute = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	_doubleAttribute = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
	_floatAttribute = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
	_intAttribute = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	_longAttribute = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	_shortAttribute = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
	_stringAttribute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	// Wrapping TestEnumMarshaller gives this attribute the ordinal-as-int binary form and the
	// name-based XML form.
	_enumAttribute = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TestEnumMarshaller.instance));
	_structAttribute = new AttributeMarshaller<Attributes>(TestStructMarshaller.instance.getTypeMarshaller());
	// Each array element is handled by the same type marshaller that the single structAttribute
	// uses, so one element is encoded like one nested struct.
	_structArrayAttribute = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TestStructMarshaller.instance.getTypeMarshaller()));
	_javaAttribute = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller(Map.class));
  }

	/**
	 * Example layout: a struct with only intAttribute set to 7 writes the flags false, false,
	 * false, then true followed by 7, then false, false, and then the five object attributes in
	 * order. Changing this order without changing unmarshall the same way shifts every later read.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
	  // Class.cast throws ClassCastException if o is not a TestStruct.
	  TestStruct value = TestStruct.class.cast(o);
	
		// The flag comes from isBooleanAttributeNull. When it is false, nothing else is written
		// for this attribute, and unmarshall reads the same flag to decide whether a value
		// follows.
		boolean notNull = !value.isBooleanAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_booleanAttribute.marshall(value.getBooleanAttribute(), stream, context);
		}
		notNull = !value.isDoubleAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_doubleAttribute.marshall(value.getDoubleAttribute(), stream, context);
		}
		notNull = !value.isFloatAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_floatAttribute.marshall(value.getFloatAttribute(), stream, context);
		}
		notNull = !value.isIntAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_intAttribute.marshall(value.getIntAttribute(), stream, context);
		}
		notNull = !value.isLongAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_longAttribute.marshall(value.getLongAttribute(), stream, context);
		}
		notNull = !value.isShortAttributeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
	    	_shortAttribute.marshall(value.getShortAttribute(), stream, context);
		}
		// From here on no presence flag is written: each value, null or not, goes straight to its
		// attribute marshaller, and unmarshall reads them back in this same order.
		_stringAttribute.marshall(value.getStringAttribute(), stream, context);
		_enumAttribute.marshall(value.getEnumAttribute(), stream, context);
		_structAttribute.marshall(value.getStructAttribute(), stream, context);
		_structArrayAttribute.marshall(value.getStructArrayAttribute(), stream, context);
		_javaAttribute.marshall(value.getJavaAttribute(), stream, context);
  }

  /**
   * Creates an empty TestStruct and fills it through the protected overload, which a subclass can
   * call with an instance of its own type.
   */
  public TestStruct unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
  	TestStruct value = new TestStruct();
	unmarshall(value, stream, context);
	return value;
  }
  	
  /**
   * Reads the exact sequence that marshall wrote. An attribute whose flag is false is never set,
   * so it keeps whatever state a new TestStruct has.
   */
  protected void unmarshall(TestStruct value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setBooleanAttribute(_booleanAttribute.unmarshallBoolean(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setDoubleAttribute(_doubleAttribute.unmarshallDouble(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setFloatAttribute(_floatAttribute.unmarshallFloat(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setIntAttribute(_intAttribute.unmarshallInt(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setLongAttribute(_longAttribute.unmarshallLong(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
	    	value.setShortAttribute(_shortAttribute.unmarshallShort(stream, context));
		}
		// The casts throw ClassCastException if an attribute marshaller returns an object of
		// another type.
		value.setStringAttribute((String)_stringAttribute.unmarshall(stream, context));
		value.setEnumAttribute((TestEnum)_enumAttribute.unmarshall(stream, context));
		value.setStructAttribute((TestStruct)_structAttribute.unmarshall(stream, context));
		value.setStructArrayAttribute((TestStruct[])_structArrayAttribute.unmarshall(stream, context));
		value.setJavaAttribute((Map)_javaAttribute.unmarshall(stream, context));
  }  

  /**
   * Absent attributes produce no child node, and fromXml leaves them unset. Primitive attributes
   * go straight to their type marshaller with a false argument, as attributeFromXml also passes to
   * fromXmlPrimitive. Object attributes go through their attribute marshallers.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
	  TestStruct value = TestStruct.class.cast(o);
	
		if (!value.isBooleanAttributeNull())
		{
    		stream.startNode(Attributes.booleanAttribute.name());
			BooleanTypeMarshaller.instance.toXml(value.getBooleanAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (!value.isDoubleAttributeNull())
		{
    		stream.startNode(Attributes.doubleAttribute.name());
			DoubleTypeMarshaller.instance.toXml(value.getDoubleAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (!value.isFloatAttributeNull())
		{
    		stream.startNode(Attributes.floatAttribute.name());
			FloatTypeMarshaller.instance.toXml(value.getFloatAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (!value.isIntAttributeNull())
		{
    		stream.startNode(Attributes.intAttribute.name());
			IntTypeMarshaller.instance.toXml(value.getIntAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (!value.isLongAttributeNull())
		{
    		stream.startNode(Attributes.longAttribute.name());
			LongTypeMarshaller.instance.toXml(value.getLongAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (!value.isShortAttributeNull())
		{
    		stream.startNode(Attributes.shortAttribute.name());
			ShortTypeMarshaller.instance.toXml(value.getShortAttribute(), false, stream, context);
    		stream.endNode();
		}
		if (value.getStringAttribute() != null)
		{
    		stream.startNode(Attributes.stringAttribute.name());
    		_stringAttribute.toXml(value.getStringAttribute(), stream, context);
    		stream.endNode();
    	}
		if (value.getEnumAttribute() != null)
		{
    		stream.startNode(Attributes.enumAttribute.name());
    		_enumAttribute.toXml(value.getEnumAttribute(), stream, context);
    		stream.endNode();
    	}
		if (value.getStructAttribute() != null)
		{
    		stream.startNode(Attributes.structAttribute.name());
    		_structAttribute.toXml(value.getStructAttribute(), stream, context);
    		stream.endNode();
    	}
		if (value.getStructArrayAttribute() != null)
		{
    		stream.startNode(Attributes.structArrayAttribute.name());
    		_structArrayAttribute.toXml(value.getStructArrayAttribute(), stream, context);
    		stream.endNode();
    	}
		if (value.getJavaAttribute() != null)
		{
    		stream.startNode(Attributes.javaAttribute.name());
    		_javaAttribute.toXml(value.getJavaAttribute(), stream, context);
    		stream.endNode();
    	}
  }

  /**
   * Each child is processed between moveDown and moveUp, so attributeFromXml sees one child node
   * at a time. The order of the children does not matter, and a repeated node calls its setter
   * again.
   */
  public TestStruct fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    TestStruct value = new TestStruct();
  
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
  
    return value;
  }

  /**
   * Returns true or throws; it never returns false. For example, a node named colour makes valueOf
   * throw while attribute is still null, the catch swallows that exception, result stays false,
   * and the method throws "No attribute colour in class TestStruct".
   */
  protected boolean attributeFromXml(TestStruct value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
	boolean result = false;
	
	Attributes attribute = null;
	try
	{
	  // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, which
	  // leaves attribute null.
	  attribute = Attributes.valueOf(stream.getNodeName());
	  // There is no default branch, but every one of the eleven constants has a case, so a
	  // recognised name always sets result to true.
	  switch (attribute)
	  {
  		// An IllegalArgumentException thrown while parsing a known attribute is passed on to the
  		// caller.
  		case booleanAttribute:
  		{
			value.setBooleanAttribute(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case doubleAttribute:
  		{
			value.setDoubleAttribute(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case floatAttribute:
  		{
			value.setFloatAttribute(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case intAttribute:
  		{
			value.setIntAttribute(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case longAttribute:
  		{
			value.setLongAttribute(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case shortAttribute:
  		{
			value.setShortAttribute(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
  			result = true;
  			break;
  		}
  		case stringAttribute:
  		{
    		value.setStringAttribute((String)_stringAttribute.fromXml(stream, context));
    		result = true;
    		break;
    	}
  		case enumAttribute:
  		{
    		value.setEnumAttribute((TestEnum)_enumAttribute.fromXml(stream, context));
    		result = true;
    		break;
    	}
  		case structAttribute:
  		{
    		value.setStructAttribute((TestStruct)_structAttribute.fromXml(stream, context));
    		result = true;
    		break;
    	}
  		case structArrayAttribute:
  		{
    		value.setStructArrayAttribute((TestStruct[])_structArrayAttribute.fromXml(stream, context));
    		result = true;
    		break;
    	}
  		case javaAttribute:
  		{
    		value.setJavaAttribute((Map)_javaAttribute.fromXml(stream, context));
    		result = true;
    		break;
    	}
     }
   }
   catch (IllegalArgumentException e)
   {
     // A non-null attribute means the name was recognised, so the exception came from parsing that
     // attribute's value and is rethrown unchanged.
     if (attribute != null)
     {
       throw e;
     }
   }
  
   // Reached with false only when the node name matched no constant, which turns the swallowed
   // valueOf failure into a message naming the node and the class.
   if (result == false)
   {
	 throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TestStruct");
   }
   
   return result;
  }
	
}
