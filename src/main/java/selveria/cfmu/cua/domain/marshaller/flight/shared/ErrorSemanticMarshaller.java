package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ErrorClass;
import selveria.cfmu.cua.domain.flight.shared.ErrorSemantic;
import selveria.cfmu.cua.domain.marshaller.flight.ifps.ErrorClassMarshaller;

/**
 * Marshalling for ErrorSemantic
 * <pre>
 * &lt;complexType name="ErrorSemantic">
 *   &lt;sequence>
 * 	  &lt;element name="arguments" type="selveria::cfmu::common::utils::types::String" maps="arguments"/>
 * 	  &lt;element name="category" type="selveria::cfmu::cua::domain::flight::ifps::ErrorClass" maps="category"/>
 * 	  &lt;element name="errorId" type="selveria::cfmu::common::utils::types::String" maps="errorId"/>
 * 	  &lt;element name="errorNum" type="selveria::cfmu::common::utils::types::Short" maps="errorNum" nillable="true"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class ErrorSemanticMarshaller extends ClassMarshaller
{

	/** The mapped attributes */
	public enum Attributes {arguments, category, errorId, errorNum};

    /** The shared marshaller instance */
    public static final ErrorSemanticMarshaller instance = new ErrorSemanticMarshaller(ErrorSemantic.class, false, false);
	
	/**
	 * Each attribute marshaller is null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _arguments;
	public AttributeMarshaller<Attributes> _category;
	public AttributeMarshaller<Attributes> _errorId;
	public AttributeMarshaller<Attributes> _errorNum;
	
	/**
	 * Constructor
	 */
	protected ErrorSemanticMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
	{
		// Protected so that callers use the shared instance; marshalling before initialise throws
		// a NullPointerException.
		super(type, isAbstract, isFinal);
	}
	
    /**
     * Initialise the marshaller
     */
    public void initialise()
    {
        // Allow super class to initialise first
        super.initialise();

		// setup marshaller for arguments
		_arguments = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		// setup marshaller for category
		_category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ErrorClassMarshaller.instance));
		// setup marshaller for errorId
		_errorId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// setup marshaller for errorNum
		_errorNum = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    }

    /**
     * Marshall an instance of ErrorSemantic in binary format
     *
     * @param instance		The value to marshall
     * @param stream		The output stream
     * @param context		The marshalling context
     */
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context)
	{
        // The binary field order is arguments, category, errorId, then errorNum, with no names or
        // tags. Unmarshall must read in exactly this order.
        ErrorSemantic value = ErrorSemantic.class.cast(instance);
		
		// marshall arguments
		_arguments.marshall(value.getArguments(), stream, context);
		// marshall category
		_category.marshall(value.getCategory(), stream, context);
		// marshall errorId
		_errorId.marshall(value.getErrorId(), stream, context);
		// marshall errorNum
		boolean isNull = value.isErrorNumNull();
        // errorNum carries a separate null state, so a boolean presence flag precedes it. True is
        // followed by the short; false is followed by nothing. Unmarshall reads the flag first to
        // know whether a short follows.
        BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
		if (!isNull)
		{
			_errorNum.marshall(value.getErrorNum(), stream, context);
		}
	}

    /**
     * Unmarshall an instance of ErrorSemantic in binary format
     *
     * @param stream		The input stream
     * @param context		The unmarshalling context
     * @return the unmarshalled instance
     */
    public ErrorSemantic unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ErrorSemantic value = new ErrorSemantic();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an instance of ErrorSemantic in binary format
     *
     * @param value		    The value instance to set
     * @param stream		The input stream
     * @param context		The unmarshalling context
     */
	protected void unmarshall(ErrorSemantic value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// un-marshall arguments
		value.setArguments((String[])_arguments.unmarshall(stream, context));
		// un-marshall category
		value.setCategory((ErrorClass)_category.unmarshall(stream, context));
		// un-marshall errorId
		value.setErrorId((String)_errorId.unmarshall(stream, context));
		// un-marshall errorNum
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context))
		{
			// When the flag is false, setErrorNum is never called, so errorNum stays as a new
			// ErrorSemantic has it.
			value.setErrorNum(_errorNum.unmarshallShort(stream, context));
		}
	}
    
    /**
     *  Write the Base Object 'ErrorSemantic' in XML format to the XML output stream
     *
     * @param instance      The instance to marshall
     * @param stream        The XML output stream
     * @param context       The marshalling context
     */
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context)
	{
        ErrorSemantic value = ErrorSemantic.class.cast(instance);
		// A null field produces no node. fromXml then leaves that field unset.
		if (value.getArguments() != null)
		{
			// output arguments node
			stream.startNode(Attributes.arguments.name());
			_arguments.toXml(value.getArguments(), stream, context);
			stream.endNode();
		}
		
		if (value.getCategory() != null)
		{
			// output category node
			stream.startNode(Attributes.category.name());
			_category.toXml(value.getCategory(), stream, context);
			stream.endNode();
		}
		
		if (value.getErrorId() != null)
		{
			// output errorId node
			stream.startNode(Attributes.errorId.name());
			_errorId.toXml(value.getErrorId(), stream, context);
			stream.endNode();
		}
		
		// Whether errorNum is absent is tracked by isErrorNumNull, so that is the test here. An
		// absent number writes no node.
		if (!value.isErrorNumNull())
		{
			// output errorNum node
			stream.startNode(Attributes.errorNum.name());
			// Written through ShortTypeMarshaller directly, to match fromXmlPrimitive in
			// attributeFromXml. The same false argument is passed on both sides, and the two must
			// stay in step.
			ShortTypeMarshaller.instance.toXml(value.getErrorNum(), false, stream, context);
			stream.endNode();
		}
	}

    /**
     *  Read the XML input stream to create a new instance of ErrorSemantic
     *
     * @param stream        The XML input stream
     * @param context       The unmarshalling context
     * @return              A new instance of ErrorSemantic
     */
	public ErrorSemantic fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Children are accepted in any order; a repeated name overwrites the earlier value. With
		// no children, the result is a new ErrorSemantic with no setter called.
		ErrorSemantic value = new ErrorSemantic();
		
		// move down to first node
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
 			// read attribute
			attributeFromXml(value, stream, context);
			// move back up
            stream.moveUp();
        }

		// return value read in
		return value;
	}
	
    /**
     *  Read an attribute 'ErrorSemantic' from the XML input stream
     *
     * @param value			The value to populate
     * @param stream		The XML input stream
     * @param context		The unmarshalling context
     * @return true if value has been successfully read
     */
	protected boolean attributeFromXml(ErrorSemantic value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		// An unknown node name makes valueOf throw IllegalArgumentException. It is caught so that
		// the throw below can name the node and the class.
		Attributes attribute = null;
		try
		{
            // get the attribute
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute)
            {
			case arguments:
				value.setArguments((String[])_arguments.fromXml(stream, context));
				result = true;
				break;
			case category:
				value.setCategory((ErrorClass)_category.fromXml(stream, context));
				result = true;
				break;
			case errorId:
				value.setErrorId((String)_errorId.fromXml(stream, context));
				result = true;
				break;
			case errorNum:
				// Only a present errorNum node calls setErrorNum. An absent one leaves the field
				// untouched, mirroring the binary presence flag.
				value.setErrorNum(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
            // Reached only if a constant is added to Attributes without a case here. The node is
            // then rejected below.
            default:
            	break;
            }
		}
		catch (IllegalArgumentException ex)
		{
			if (attribute != null)
			{
				throw ex;
			}
			// nothing to do, attribute not found - will be caught below
		}
		
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErrorSemantic");
		}
		
		// Always true, because a false result has already thrown.
		return result;
	}
}
