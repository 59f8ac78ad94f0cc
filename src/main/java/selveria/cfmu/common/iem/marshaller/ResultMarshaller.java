/*
 * Base marshaller for Result and its subclasses, covering five fields: status, result, a domain
 * error string, and two lists of domain errors. Its singleton is marked abstract, so its public
 * unmarshall and fromXml only throw. Concrete subclasses create their own Result object and call
 * the protected unmarshall or attributeFromXml here to fill the shared fields. initialise must run
 * before any marshalling, because it creates every attribute marshaller. Binary reads follow the
 * exact order of binary writes, and XML writing skips null fields.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.Result;

import java.util.List;

public class ResultMarshaller extends ClassMarshaller {
    /**
     * Constant names are the XML element names that toXml writes and attributeFromXml matches with
     * valueOf.
     */
    public static enum Attributes {
        status,

        result,

        domainError,

        domainInputValidationErrors,

        domainWarnings
    }

    public static final ResultMarshaller instance = new ResultMarshaller(Result.class, true, false);

    /**
     * All five attribute marshallers stay null until initialise runs.
     */
    public AttributeMarshaller<ResultMarshaller.Attributes> _status;
    public AttributeMarshaller<ResultMarshaller.Attributes> _result;
    public AttributeMarshaller<ResultMarshaller.Attributes> _domainError;
    public AttributeMarshaller<ResultMarshaller.Attributes> _domainInputValidationErrors;
    public AttributeMarshaller<ResultMarshaller.Attributes> _domainWarnings;

    @SuppressWarnings("unchecked")
    protected ResultMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // status and result are not bound to a fixed type marshaller; each gets its own
        // DynamicTypeMarshaller, and their values reach the setters without a cast.
        _status = new AttributeMarshaller<ResultMarshaller.Attributes>(new DynamicTypeMarshaller());
        _result = new AttributeMarshaller<ResultMarshaller.Attributes>(new DynamicTypeMarshaller());
        _domainError = new AttributeMarshaller<ResultMarshaller.Attributes>(StringTypeMarshaller.instance);
        // Both error lists encode their elements with DomainErrorMarshaller's type marshaller.
        _domainInputValidationErrors = new AttributeMarshaller<ResultMarshaller.Attributes>(
                        new ListTypeMarshaller(
                                        DomainErrorMarshaller.instance
                                                        .getTypeMarshaller()));

        _domainWarnings = new AttributeMarshaller<ResultMarshaller.Attributes>(new ListTypeMarshaller(
                        DomainErrorMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final Result value = Result.class.cast(o);

        // Write order is status, result, domainError, domainInputValidationErrors, domainWarnings.
        // Subclasses calling super.marshall first put their own fields after these.
        _status.marshall(value.getStatus(), stream, context);
        _result.marshall(value.getResult(), stream, context);
        _domainError.marshall(value.getDomainError(), stream, context);
        _domainInputValidationErrors.marshall(value.getDomainInputValidationErrors(), stream, context);
        _domainWarnings.marshall(value.getDomainWarnings(), stream, context);

    }

    @Override
    public Result unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Subclasses override this to construct their concrete Result type and pass it to the
        // protected overload below.
        throw new MarshallerException(
                        "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(final Result value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {

        // This must follow marshall's order exactly; reading one field out of turn would hand the
        // next field's data to the wrong marshaller.
        value.setStatus(_status.unmarshall(stream, context));
        value.setResult(_result.unmarshall(stream, context));
        value.setDomainError((String) _domainError.unmarshall(stream, context));
        value
                        .setDomainInputValidationErrors((List) _domainInputValidationErrors.unmarshall(stream, context));
        value.setDomainWarnings((List) _domainWarnings.unmarshall(stream, context));
    }

    /**
     * Each non-null field becomes a child element named after its attribute, and null fields are
     * left out rather than written empty.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final Result value = Result.class.cast(o);

        // status is nullable
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }

        // result is nullable
        if (value.getResult() != null) {
            stream.startNode(Attributes.result.name());
            _result.toXml(value.getResult(), stream, context);
            stream.endNode();
        }

        // domainError is nullable
        if (value.getDomainError() != null) {
            stream.startNode(Attributes.domainError.name());
            _domainError.toXml(value.getDomainError(), stream, context);
            stream.endNode();
        }

        // domainInputValidationErrors is nullable
        if (value.getDomainInputValidationErrors() != null) {
            stream.startNode(Attributes.domainInputValidationErrors.name());
            _domainInputValidationErrors.toXml(value.getDomainInputValidationErrors(), stream, context);
            stream.endNode();
        }

        // domainWarnings is nullable
        if (value.getDomainWarnings() != null) {
            stream.startNode(Attributes.domainWarnings.name());
            _domainWarnings.toXml(value.getDomainWarnings(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public Result fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Subclasses override this to create their own instance and loop over child elements,
        // calling attributeFromXml for each.
        throw new MarshallerException(
                        "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final Result value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An element name that is not one of the five attributes makes valueOf throw
            // IllegalArgumentException, and attribute stays null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case status:
                    value.setStatus(_status.fromXml(stream, context));
                    result = true;
                    break;
                case result:
                    value.setResult(_result.fromXml(stream, context));
                    result = true;
                    break;
                case domainError:
                    value.setDomainError((String) _domainError.fromXml(stream, context));
                    result = true;
                    break;
                case domainInputValidationErrors:
                    value
                                    .setDomainInputValidationErrors((List) _domainInputValidationErrors
                                                    .fromXml(stream, context));
                    result = true;
                    break;
                case domainWarnings:
                    value.setDomainWarnings((List) _domainWarnings.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // Once the name is known, an IllegalArgumentException can only come from reading the
            // field's value, so it propagates unchanged.
            if (attribute != null) {
                throw e;
            }
        // Unknown attribute
        }

        // For example, a child element named foo ends here with "No attribute foo in class
        // Result".
        if (!result)
        // Unknown attribute
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Result");

        return result;
    }
}
