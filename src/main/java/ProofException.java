/**
 * An unchecked exception that carries only a message, so throwing methods need not declare it.
 */
public class ProofException extends RuntimeException
{
    public ProofException(String message)
    {
        super(message);
    }
}
